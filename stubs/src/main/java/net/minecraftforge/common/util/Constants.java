// Stand-in for Forge's Constants: the NBT tag type ids.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        /**
         * Only this id is here; Forge lists every NBT tag type.
         */
        public static final int TAG_COMPOUND = 10;
    }
}
