// Stand-in for Minecraft's block state container: every combination of a block's property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final List<IBlockState> validStates = new ArrayList<>();
    private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> byValues = new HashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Properties keep the order they are passed in, and names and duplicates go unchecked;
        // Minecraft sorts properties by name and throws on an invalid or repeated name, so the
        // base state and toString order can differ.
        this.properties = ImmutableList.copyOf(properties);
        build(0, new LinkedHashMap<>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            StateImplementation state = new StateImplementation(ImmutableMap.copyOf(values));
            validStates.add(state);
            byValues.put(state.values, state);
            return;
        }
        IProperty<?> property = properties.get(index);
        for (Comparable<?> value : property.func_177700_c()) {
            values.put(property, value);
            build(index + 1, values);
        }
        values.remove(property);
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
        return property.func_177702_a(property.func_177699_b().cast(value));
    }

    public class StateImplementation implements IBlockState {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
            }
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return byValues.get(changed);
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public float func_185887_b(World world, BlockPos pos) {
            return block.func_176195_g(this, world, pos);
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder(String.valueOf(block.getRegistryName())).append('[');
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append(e.getKey().func_177701_a()).append('=').append(valueName(e.getKey(), e.getValue()));
            }
            return out.append(']').toString();
        }
    }
}
