// Minecraft stand-in.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class AbstractClientPlayer {
    private final Inventory inventory = new Inventory();
    public ItemStack offhand = ItemStack.EMPTY;
    public float xRot, xRotO;

    /**
     * Ignores the level and profile it is given.
     */
    public AbstractClientPlayer(net.minecraft.client.multiplayer.ClientLevel level, com.mojang.authlib.GameProfile profile) {}

    public Inventory getInventory() { return inventory; }
    public ItemStack getOffhandItem() { return offhand; }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    }
}
