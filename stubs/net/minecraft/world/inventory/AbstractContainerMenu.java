// Minecraft stand-in.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    /**
     * ArrayList accepts nulls, unlike Minecraft's NonNullList.
     */
    public final java.util.List<Slot> slots = new java.util.ArrayList<>();
}
