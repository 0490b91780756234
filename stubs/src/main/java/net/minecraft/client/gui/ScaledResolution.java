// Stand-in for Minecraft's scaled screen size: a fixed 854x480 window at GUI scale 2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    /**
     * The window argument is ignored.
     */
    public ScaledResolution(Minecraft mc) {
    }

    public int func_78326_a() {
        return 427;
    }

    public int func_78328_b() {
        return 240;
    }
}
