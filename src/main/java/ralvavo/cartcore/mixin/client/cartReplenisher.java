/*
 * While a container screen builds its contents, this replaces its hovered-slot lookup. When
 * findCart is set and the menu holds a TNT minecart, a virtual cursor in fakeMouseX/Y moves toward
 * that slot by at most cartReplenishingSpeed per axis on each call. If cartReplenishing and
 * flopperFish are both on, the real GLFW cursor is moved there and the slot under the virtual
 * cursor is reported; otherwise findCart is cleared. When checkIfInInventory finds no
 * tnt_minecart, the screen is closed and both flags are cleared. When no cart slot is targeted,
 * the virtual cursor resets and the real mouse position is used.
 */
package ralvavo.cartcore.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Items;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ralvavo.cartcore.CartcoreClient;
import ralvavo.cartcore.CartcoreCore;

@Mixin(AbstractContainerScreen.class)
public abstract class cartReplenisher<T extends AbstractContainerMenu>{
    /**
     * Any negative value means not yet placed; the first active call seeds each axis from the real
     * mouse position.
     */
    private double fakeMouseX = -1;
    private double fakeMouseY = -1;

    @Redirect(
            method = "extractContents",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;getHoveredSlot(DD)Lnet/minecraft/world/inventory/Slot;"
            )
    )

    private Slot redirectGetSlotAt(AbstractContainerScreen<T> instance, double mouseX, double mouseY){
        Slot cartSlot = findCartSlot(instance);
        HandledScreenAccessor screenAccessor = (HandledScreenAccessor) instance;

        if (cartSlot != null && CartcoreClient.findCart){
            if (fakeMouseX < 0) fakeMouseX = mouseX;
            if (fakeMouseY < 0) fakeMouseY = mouseY;

            // Slot coordinates are relative to the screen's left and top offsets, and +8 aims at
            // the middle of the 16-pixel slot, so slot x 8 with leftPos 100 gives 116.
            double targetX = cartSlot.x + screenAccessor.getX() + 8;
            double targetY = cartSlot.y + screenAccessor.getY() + 8;

            fakeMouseX = approach(fakeMouseX, targetX, CartcoreCore.cartConfig.cartReplenishingSpeed);
            fakeMouseY = approach(fakeMouseY, targetY, CartcoreCore.cartConfig.cartReplenishingSpeed);

            if(!CartcoreCore.checkIfInInventory(Minecraft.getInstance().player, "tnt_minecart")){
                CartcoreClient.findCart = false;
                Minecraft.getInstance().screen.onClose();
                CartcoreClient.replenishStart = false;
                return screenAccessor.callGetSlotAt(mouseX, mouseY);
            }

            if (CartcoreCore.cartConfig.cartReplenishing && CartcoreClient.flopperFish){
                long handle = Minecraft.getInstance().getWindow().handle();
                double scale = Minecraft.getInstance().getWindow().getGuiScale();

                double[] xpos = new double[1], ypos = new double[1];
                GLFW.glfwGetCursorPos(handle, xpos, ypos);
                // GLFW works in window pixels while the virtual cursor is in scaled GUI units, so
                // GUI x 116 at scale 2 becomes 232.
                GLFW.glfwSetCursorPos(handle, fakeMouseX * scale, fakeMouseY * scale);

                return screenAccessor.callGetSlotAt(fakeMouseX, fakeMouseY);
            }
            else{
                CartcoreClient.findCart = false;
                return screenAccessor.callGetSlotAt(mouseX, mouseY);
            }
        }
        // Resetting here makes the next activation start again from wherever the real mouse is.
        fakeMouseX = fakeMouseY = -1;
        return screenAccessor.callGetSlotAt(mouseX, mouseY);
    }

    private Slot findCartSlot(AbstractContainerScreen<T> instance) {
        Minecraft client = Minecraft.getInstance();
        // A TNT minecart already in the offhand means no slot is targeted.
        if(client.player.getOffhandItem().getItem() == Items.TNT_MINECART) return null;
        else{
            // Slots are scanned in menu order and the first one holding a TNT minecart wins.
            for (Slot slot : instance.getMenu().slots) {
                if (slot.hasItem() && slot.getItem().is(Items.TNT_MINECART)) {
                    return slot;
                }
            }
            return null;
        }
    }

    /**
     * Each axis moves on its own by at most maxDelta: current 10, target 20, maxDelta 3 gives 13,
     * and within 3 of the target it lands exactly on it.
     */
    private double approach(double current, double target, double maxDelta) {
        double diff = target - current;
        if (Math.abs(diff) <= maxDelta) {
            return target;
        }
        return current + Math.signum(diff) * maxDelta;
    }
}
