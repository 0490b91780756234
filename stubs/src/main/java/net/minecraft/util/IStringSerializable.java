// Stand-in for Minecraft's interface of values with a serialized name (used by enum block properties).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
