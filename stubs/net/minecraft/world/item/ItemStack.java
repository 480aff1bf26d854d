// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * A record with no count, equal by item.
 */
public record ItemStack(Item getItem) {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    public boolean is(Item item) { return getItem == item; }
    public boolean isEmpty() { return getItem == Items.AIR; }
}
