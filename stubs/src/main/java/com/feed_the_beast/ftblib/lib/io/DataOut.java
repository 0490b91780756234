// Stand-in for FTB Library's network writer over a byte buffer.
package com.feed_the_beast.ftblib.lib.io;

import io.netty.buffer.ByteBuf;

public class DataOut {
    private final ByteBuf buf;

    public DataOut(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }
}
