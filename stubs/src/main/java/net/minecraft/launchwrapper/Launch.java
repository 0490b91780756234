// Stand-in for LaunchWrapper's Launch: the blackboard of launch-time values shared with mods.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
}
