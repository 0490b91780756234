// Stand-in for Minecraft's render manager: holds the "default" and "slim" player renderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    private final Map<String, RenderPlayer> skinMap = new HashMap<>();

    /**
     * Registers only player renderers.
     */
    public RenderManager() {
        skinMap.put("default", new RenderPlayer(this, false));
        skinMap.put("slim", new RenderPlayer(this, true));
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return skinMap;
    }
}
