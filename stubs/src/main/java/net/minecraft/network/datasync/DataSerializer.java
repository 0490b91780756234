// Stand-in for Minecraft's data serializer: writes, reads and copies one kind of synced entity value.
package net.minecraft.network.datasync;

import net.minecraft.network.PacketBuffer;

public interface DataSerializer<T> {
    void func_187160_a(PacketBuffer buf, T value);
    T func_187159_a(PacketBuffer buf);
    DataParameter<T> func_187161_a(int id);
    T func_192717_a(T value);
}
