// Minecraft stand-in.
package net.minecraft.world.item;

import static net.minecraft.core.registries.BuiltInRegistries.*;

public class Items {
    /**
     * Built without the Item.Properties that Minecraft's Item constructor requires.
     */
    public static final Item AIR = new Item(), TNT_MINECART = new Item();

    static {
        ITEM.put(AIR, new Identifier("air"));
        ITEM.put(TNT_MINECART, new Identifier("tnt_minecart"));
    }
}
