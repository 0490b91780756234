// Stand-in for Minecraft's advancement progress: which criteria are granted; done when every requirement group has one.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike Minecraft, no time is kept for each grant, only the set of granted names.
 */
public class AdvancementProgress {
    private final String[][] requirements;
    private final Set<String> granted = new HashSet<>();

    public AdvancementProgress(String[][] requirements) { this.requirements = requirements; }

    public boolean func_192105_a() {
        if (requirements.length == 0) return false;
        for (String[] group : requirements) {
            boolean any = false;
            for (String name : group) any |= granted.contains(name);
            if (!any) return false;
        }
        return true;
    }

    public boolean func_192109_a(String criterion) {
        for (String[] group : requirements) {
            for (String name : group) if (name.equals(criterion)) return granted.add(criterion);
        }
        return false;
    }
}
