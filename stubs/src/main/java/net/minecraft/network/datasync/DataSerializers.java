// Stand-in for Minecraft's built-in data serializers (the ones used here: var-int, float, block position).
package net.minecraft.network.datasync;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class DataSerializers {
    public static final DataSerializer<Integer> field_187192_b = of(PacketBuffer::func_150787_b, PacketBuffer::func_150792_a);
    public static final DataSerializer<Float> field_187193_c = of(PacketBuffer::writeFloat, PacketBuffer::readFloat);
    public static final DataSerializer<BlockPos> field_187200_j = of(PacketBuffer::func_179255_a, PacketBuffer::func_179259_c);

    /**
     * These serializers get no numeric ids here, unlike Minecraft, which registers each built-in
     * serializer under an id.
     */
    private static <T> DataSerializer<T> of(BiConsumer<PacketBuffer, T> writer, Function<PacketBuffer, T> reader) {
        return new DataSerializer<T>() {
            @Override
            public void func_187160_a(PacketBuffer buf, T value) { writer.accept(buf, value); }
            @Override
            public T func_187159_a(PacketBuffer buf) { return reader.apply(buf); }
            @Override
            public DataParameter<T> func_187161_a(int id) { return new DataParameter<>(id, this); }
            @Override
            public T func_192717_a(T value) { return value; }
        };
    }
}
