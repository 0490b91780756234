// Stand-in for Minecraft's ranged attribute: an attribute clamped between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, min, max;

    /**
     * The bounds go unchecked here. Minecraft throws when min exceeds max or when the default lies
     * outside them.
     */
    public RangedAttribute(@Nullable IAttribute parent, String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override
    public String func_111108_a() { return name; }
    @Override
    public double func_111109_a(double value) { return Math.max(min, Math.min(max, value)); }
    @Override
    public double func_111110_b() { return defaultValue; }
}
