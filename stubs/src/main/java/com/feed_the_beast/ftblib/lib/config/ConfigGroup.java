// Stand-in for FTB Library's config group: named values an editor can read and set within their bounds.
package com.feed_the_beast.ftblib.lib.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

public class ConfigGroup {
    public final Map<String, ConfigInt> values = new LinkedHashMap<>();

    public ConfigInt addInt(String id, IntSupplier getter, IntConsumer setter, int def, int min, int max) {
        ConfigInt value = new ConfigInt(getter, setter, def, min, max);
        values.put(id, value);
        return value;
    }

    /** An int value bound to its owner's field, kept between min and max when set. */
    public static class ConfigInt {
        private final IntSupplier getter;
        private final IntConsumer setter;
        public final int def, min, max;

        ConfigInt(IntSupplier getter, IntConsumer setter, int def, int min, int max) {
            this.getter = getter;
            this.setter = setter;
            this.def = def;
            this.min = min;
            this.max = max;
        }

        public int getInt() {
            return getter.getAsInt();
        }

        public void setInt(int v) {
            setter.accept(Math.max(min, Math.min(max, v)));
        }
    }
}
