// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> {
    private final T menu;
    protected Slot hoveredSlot;
    /**
     * Fixed here; Minecraft computes them in init from the screen and image sizes.
     */
    protected int leftPos = 100, topPos = 50;

    public AbstractContainerScreen(T menu) { this.menu = menu; }

    public T getMenu() { return menu; }
    public void onClose() { Minecraft.getInstance().screen = null; }
    public void extractContents(int mouseX, int mouseY) { hoveredSlot = getHoveredSlot(mouseX, mouseY); }

    private Slot getHoveredSlot(double mouseX, double mouseY) {
        for (Slot slot : menu.slots) {
            double x = mouseX - leftPos - slot.x, y = mouseY - topPos - slot.y;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) return slot;
        }
        return null;
    }
}
