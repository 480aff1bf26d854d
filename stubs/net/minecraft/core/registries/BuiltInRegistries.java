// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.HashMap;

public class BuiltInRegistries {
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();

    public record Identifier(String getPath) {}

    public static class Registry<T> extends HashMap<T, Identifier> {
        /**
         * Gives null for an unregistered value; Minecraft's item registry returns its default key.
         */
        public Identifier getKey(T value) { return get(value); }
    }
}
