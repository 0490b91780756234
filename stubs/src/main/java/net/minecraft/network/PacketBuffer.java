// Stand-in for Minecraft's packet buffer: a netty ByteBuf view (own read/write indices) with var-ints and block positions.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer extends DuplicatedByteBuf {
    /**
     * Reads and writes move only this view's own indices, while Minecraft's PacketBuffer passes
     * every call, indices included, to the wrapped buffer.
     */
    public PacketBuffer(ByteBuf wrapped) { super(wrapped); }

    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        writeLong(pos.func_177986_g());
        return this;
    }

    public BlockPos func_179259_c() { return BlockPos.func_177969_a(readLong()); }
}
