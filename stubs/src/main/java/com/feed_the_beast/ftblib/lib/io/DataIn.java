// Stand-in for FTB Library's network reader over a byte buffer.
package com.feed_the_beast.ftblib.lib.io;

import io.netty.buffer.ByteBuf;

public class DataIn {
    private final ByteBuf buf;

    public DataIn(ByteBuf buf) {
        this.buf = buf;
    }

    public int readInt() {
        return buf.readInt();
    }
}
