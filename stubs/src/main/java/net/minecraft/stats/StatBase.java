// Stand-in for Minecraft's statistic: an id players' counters are kept under.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        field_75975_e = id;
    }
}
