/*
 * Holds client-wide state shared by the cart assist: a mutable replenishing config, an optional
 * target pitch with its easing speed, and an inventory check that matches items by registry path.
 */
package ralvavo.cartcore;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.registries.BuiltInRegistries;

public final class CartcoreCore {
    public static final CartConfig cartConfig = new CartConfig();
    public static Float targetPitch;
    public static float pitchSpeed = 5;

    public static boolean checkIfInInventory(AbstractClientPlayer player, String itemId) {
        // Scans only the inventory's items list, not the offhand, and compares the path alone,
        // such as "tnt_minecart".
        return player.getInventory().items.stream()
                .anyMatch(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().equals(itemId));
    }

    public static final class CartConfig {
        public boolean cartReplenishing = true;
        public double cartReplenishingSpeed = 10;
    }
}
