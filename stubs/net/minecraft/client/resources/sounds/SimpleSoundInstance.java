// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

/**
 * A record here, so equal arguments give equal instances.
 */
public record SimpleSoundInstance(SoundEvent sound, float volume, float pitch) {
    public static SimpleSoundInstance forUI(net.minecraft.core.Holder<SoundEvent> sound, float volume, float pitch) {
        return new SimpleSoundInstance(sound.value(), volume, pitch);
    }
}
