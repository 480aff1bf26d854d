/*
 * Builds non-positional UI sound instances from either a plain SoundEvent or a holder of one.
 */
package ralvavo.cartcore;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public final class UiSounds {
    private UiSounds() {}

    public static SimpleSoundInstance createUiSound(SoundEvent sound, float volume, float pitch) {
        // Holder.direct wraps the event so this overload reaches the same holder-taking forUI as
        // the one below.
        return SimpleSoundInstance.forUI(Holder.direct(sound), volume, pitch);
    }

    public static SimpleSoundInstance createUiSound(Holder<SoundEvent> sound, float volume, float pitch) {
        return SimpleSoundInstance.forUI(sound, volume, pitch);
    }
}
