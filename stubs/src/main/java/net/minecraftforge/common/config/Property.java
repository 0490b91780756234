// Stand-in for Forge's config Property: one named setting (a value or a list) with its type, default and comment.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class Property {
    final String name;
    final char type;
    String value;
    String[] values;
    final String defaultValue;
    final String[] defaultValues;
    String comment;

    Property(String name, char type, String value, String[] values) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.values = values;
        this.defaultValue = value;
        this.defaultValues = values;
    }

    /** The loaded value if it reads as a boolean, else the default. */
    public boolean getBoolean() {
        return "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && Boolean.parseBoolean(defaultValue));
    }

    /** The list entries that read as ints. */
    public int[] getIntList() {
        List<Integer> out = new ArrayList<>();
        for (String entry : values) {
            try {
                out.add(Integer.parseInt(entry.trim()));
            } catch (NumberFormatException ignored) {
                // an unreadable entry is left out
            }
        }
        return out.stream().mapToInt(Integer::intValue).toArray();
    }

    /** The list entries that read as doubles. */
    public double[] getDoubleList() {
        List<Double> out = new ArrayList<>();
        for (String entry : values) {
            try {
                out.add(Double.parseDouble(entry.trim()));
            } catch (NumberFormatException ignored) {
                // an unreadable entry is left out
            }
        }
        return out.stream().mapToDouble(Double::doubleValue).toArray();
    }

    double getDouble(double def) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }
}
