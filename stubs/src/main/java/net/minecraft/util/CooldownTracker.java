// Stand-in for Minecraft's item cooldowns of a player, counted down each tick.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    public boolean func_185141_a(Item item) { return ticksLeft.containsKey(item); }
    public void func_185145_a(Item item, int ticks) { ticksLeft.put(item, ticks); }

    public void func_185144_a() {
        ticksLeft.replaceAll((item, t) -> t - 1);
        ticksLeft.values().removeIf(t -> t <= 0);
    }
}
