/*
 * Exposes private parts of container screens: the slot under the cursor, a slot lookup at any GUI
 * coordinates, and the screen's left and top offsets, which callers add to slot positions.
 */
package ralvavo.cartcore.mixin.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerScreen.class)
public interface HandledScreenAccessor {
    @Accessor("hoveredSlot")
    Slot getFocusedSlot();
    @Invoker("getHoveredSlot")
    Slot callGetSlotAt(double mouseX, double mouseY);

    @Accessor("leftPos")
    int getX();

    @Accessor("topPos")
    int getY();
}
