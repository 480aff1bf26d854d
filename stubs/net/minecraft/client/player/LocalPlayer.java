// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;

public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft minecraft = Minecraft.getInstance();

    public LocalPlayer() { super(null, null); }

    /**
     * Returns xRot and ignores partialTick; Minecraft interpolates from xRotO.
     */
    public float getViewXRot(float partialTick) { return xRot; }
}
