// Stand-in for Minecraft's enum block state property (values named by IStringSerializable).
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> values;

    protected PropertyEnum(String name, Class<T> valueClass, Predicate<T> filter) {
        super(name, valueClass);
        // Unlike Minecraft, duplicate value names are not rejected here; Minecraft throws
        // IllegalArgumentException when two values share a name.
        ImmutableSet.Builder<T> builder = ImmutableSet.builder();
        for (T value : valueClass.getEnumConstants()) {
            if (filter.apply(value)) {
                builder.add(value);
            }
        }
        values = builder.build();
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
        return new PropertyEnum<>(name, valueClass, value -> true);
    }

    @Override
    public Collection<T> func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }
}
