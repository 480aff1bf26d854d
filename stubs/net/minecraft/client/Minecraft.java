// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final Window window = new Window();
    public LocalPlayer player;
    /**
     * Typed as a container screen here; Minecraft's field holds any Screen.
     */
    public AbstractContainerScreen<?> screen;

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
}
