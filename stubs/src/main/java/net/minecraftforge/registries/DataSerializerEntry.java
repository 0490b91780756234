// Stand-in for Forge's DataSerializerEntry: a registry entry wrapping an entity data serializer.
package net.minecraftforge.registries;

import net.minecraft.network.datasync.DataSerializer;

public class DataSerializerEntry extends IForgeRegistryEntry.Impl<DataSerializerEntry> {
    private final DataSerializer<?> serializer;

    public DataSerializerEntry(DataSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public DataSerializer<?> getSerializer() {
        return serializer;
    }
}
