/*
 * JUnit tests that run the Main harness frame by frame and check the focused slot, cursor, flags,
 * pitch and UI sounds; each test gets a fresh Main, but static config, pitch and flags carry over
 * between tests.
 */
package ralvavo.cartcore;

import static org.junit.jupiter.api.Assertions.*;
import static ralvavo.cartcore.CartcoreClient.*;
import static ralvavo.cartcore.CartcoreCore.*;

import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CartcoreTest extends Main {
    @Test
    void theFakeMouseReachesTheCartAtReplenishingSpeed() {
        cartConfig.cartReplenishingSpeed = 10;
        // At speed 10 the cart's slot must stay unfocused for frames 1 to 9 and be focused on
        // frame 10.
        for (int frame = 1; frame < 10; frame++) assertNotSame(cartSlot, frame());
        assertSame(cartSlot, frame());
        // The slot centre is GUI (100 + 102 + 8, 50 + 58 + 8) = (210, 116), which at GUI scale 2
        // is cursor (420, 232).
        assertEquals(List.of(420.0, 232.0), cursor());
    }

    @Test
    void theRealMouseDecidesWhenTheSearchStopsOrTheOffhandHasACart() {
        cartConfig.cartReplenishing = false;
        assertSame(empty, frame());
        assertFalse(findCart);
        // Replenishing is on again but flopperFish is off, and the search is still expected to
        // stop.
        findCart = cartConfig.cartReplenishing = true;
        flopperFish = false;
        assertSame(empty, frame());
        assertFalse(findCart);
        findCart = true;
        player.offhand = cart;
        assertSame(empty, frame());
        assertTrue(findCart);
        // With no cart left in the offhand or the inventory, both flags must clear and the screen
        // must close.
        player.offhand = ItemStack.EMPTY;
        player.getInventory().items.set(0, ItemStack.EMPTY);
        assertSame(empty, frame());
        assertFalse(findCart || replenishStart);
        assertNull(minecraft.screen);
    }

    @Test
    void pitchEasesFromTheLastPitchToTheTargetOnlyWhileOneIsSet() {
        player.xRot = 10;
        pitchSpeed = 20;
        // No other test sets targetPitch, so it is still null here; the view pitch must stay at
        // xRot and pitchSpeed must be reset from 20 to 5.
        assertEquals(10, player.getViewXRot(1));
        assertEquals(5, pitchSpeed);
        // At speed 5 the first step goes from 10 to 10.25; at speed 20 the next goes to 11.25,
        // then lands exactly on 12.1; after setLastPitch(-10) the next step gives -9.
        targetPitch = 12.1f;
        assertEquals(10.25f, player.getViewXRot(1));
        pitchSpeed = 20;
        assertEquals(11.25f, player.getViewXRot(1));
        assertEquals(12.1f, player.getViewXRot(1));
        ((cartAssistMixin) player).setLastPitch(-10);
        assertEquals(-9, player.getViewXRot(1));
    }

    @Test
    void uiSoundsFromAnEventOrAHolder() {
        var click = new SoundEvent("ui.button.click");
        var sound = UiSounds.createUiSound(click, 0.5f, 1.2f);
        assertEquals(List.of(click, 0.5f, 1.2f), List.of(sound.sound(), sound.volume(), sound.pitch()));
        // Both overloads must yield equal results for the same event, volume and pitch.
        assertEquals(sound, UiSounds.createUiSound(Holder.direct(click), 0.5f, 1.2f));
    }
}
