// Stand-in for Minecraft's interface of things updated every tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
