// Minecraft stand-in: the start, playing host and player and printing what cartcore does. Tests take its chest:
// the real mouse, at (110, 60), is on the empty slot; the cart's slot is centred at (210, 116).
package net.minecraft.client.main;

import static ralvavo.cartcore.CartcoreClient.*;
import static ralvavo.cartcore.CartcoreCore.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import ralvavo.cartcore.UiSounds;
import ralvavo.cartcore.mixin.client.HandledScreenAccessor;

public class Main {
    public final Minecraft minecraft = Minecraft.getInstance();
    public final LocalPlayer player = minecraft.player = new LocalPlayer();
    public final ItemStack cart = new ItemStack(Items.TNT_MINECART);
    public final Slot empty = new Slot(ItemStack.EMPTY, 8, 8), cartSlot = new Slot(cart, 102, 58);
    public final AbstractContainerScreen<?> screen = minecraft.screen = new AbstractContainerScreen<>(new AbstractContainerMenu());

    public Main() {
        player.getInventory().items.set(0, cart);
        screen.getMenu().slots.addAll(List.of(empty, cartSlot));
        findCart = flopperFish = replenishStart = true;
    }

    public Slot frame() {
        screen.extractContents(110, 60);
        return ((HandledScreenAccessor) screen).getFocusedSlot();
    }

    public List<Double> cursor() {
        double[] x = new double[1], y = new double[1];
        org.lwjgl.glfw.GLFW.glfwGetCursorPos(minecraft.getWindow().handle(), x, y);
        return List.of(x[0], y[0]);
    }

    /**
     * Unlike Minecraft's launcher, which parses options and starts the game, this runs frames
     * until the screen closes, empties slot 0 at frame 12, then prints the pitch and a UI sound.
     */
    public static void main(String[] args) {
        Main game = new Main();
        for (int frame = 1; game.minecraft.screen != null; frame++) {
            if (frame == 12) {
                System.out.println("the player's own cart is used up");
                game.player.getInventory().items.set(0, ItemStack.EMPTY);
            }
            System.out.printf("frame %d: cart hovered %b, cursor %s, findCart %b%n",
                    frame, game.frame() == game.cartSlot, game.cursor(), findCart);
        }
        game.player.xRot = 10;
        targetPitch = 25f;
        pitchSpeed = 60;
        for (int call = 0; call < 6; call++) System.out.println("pitch: " + game.player.getViewXRot(1));
        targetPitch = null;
        System.out.println("no target: " + game.player.getViewXRot(1) + ", pitchSpeed " + pitchSpeed);
        System.out.println(UiSounds.createUiSound(new net.minecraft.sounds.SoundEvent("ui.button.click"), 0.5f, 1.2f));
    }
}
