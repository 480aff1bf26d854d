// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * A fixed stack here; Minecraft's slot reads from its container.
     */
    private final ItemStack item;
    public final int x, y;

    public Slot(ItemStack item, int x, int y) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return item; }
    public boolean hasItem() { return !item.isEmpty(); }
}
