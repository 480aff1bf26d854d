// Minecraft stand-in.
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

public class Window {
    static {
        glfwInit();
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
    }

    private final long handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);

    public long handle() { return handle; }
    /**
     * Fixed at 2 here; Minecraft derives it from options.
     */
    public int getGuiScale() { return 2; }
}
