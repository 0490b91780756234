// Stand-in for Minecraft's list of statistics (used ones only).
package net.minecraft.stats;

public class StatList {
    public static final StatBase field_188082_P = new StatBase("stat.beaconInteraction");
}
