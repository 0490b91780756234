// Stand-in for FML's ByteBufUtils: UTF-8 strings in a netty buffer, length first.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
    public static String readUTF8String(ByteBuf from) {
        byte[] bytes = new byte[from.readInt()];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // The length is a fixed 4-byte int in this stub; FML writes a VarInt.
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }
}
