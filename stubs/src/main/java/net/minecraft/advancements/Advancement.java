// Stand-in for Minecraft's advancement: an id with named criteria and the requirements (groups of criteria) to complete it.
package net.minecraft.advancements;

import java.util.Arrays;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final String[][] requirements;

    public Advancement(ResourceLocation id, String[][] requirements) {
        this.id = id;
        this.requirements = requirements;
    }

    public String[][] func_192074_h() { return requirements; }

    @Override
    public String toString() { return "SimpleAdvancement{id=" + id + ", requirements=" + Arrays.deepToString(requirements) + "}"; }
}
