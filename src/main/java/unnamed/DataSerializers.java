/*
 * Defines a network serializer for maps from strings to integers and wraps it in a registry entry
 * named under the botania_reliquary domain. The overridden framework methods hand off to writeMap,
 * readMap and copyMap. On the wire a map is an int count followed by that many pairs, each a UTF-8
 * string and an int. The static block builds the entry only after the serializer field has been
 * assigned.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.registries.DataSerializerEntry;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class DataSerializers {
    /**
     * Holds exactly one entry, for the string-to-int map serializer, and is filled in by the
     * static block below.
     */
    public static final DataSerializerEntry[] SERIALIZER_ENTRIES;

    public static final DataSerializer<Map<String, Integer>> STRING_INT_MAP_SERIALIZER = new DataSerializer<Map<String, Integer>>() {

        public void writeMap(PacketBuffer buf, @Nullable Map<String, Integer> map) {
            // A null map is written as size 0, so the reader gets back an empty map rather than
            // null.
            if (map == null) {
                buf.writeInt(0);
                return;
            }
            buf.writeInt(map.size());
            for(Map.Entry<String, Integer> entry : map.entrySet()) {
                ByteBufUtils.writeUTF8String(buf, entry.getKey());
                buf.writeInt(entry.getValue());
            }
        }

        public Map<String, Integer> readMap(PacketBuffer buf) {
            int size = buf.readInt();
            // A count of zero or less yields an empty map without reading any more bytes. If the
            // stream repeats a key, the last value read for it is kept.
            if (size <= 0) return Maps.newHashMap();
            Map<String, Integer> stringIntMap = Maps.newHashMap();
            for(int i = 0; i < size; i++) {
                stringIntMap.put(ByteBufUtils.readUTF8String(buf), buf.readInt());
            }
            return stringIntMap;
        }

        @Override
        public DataParameter<Map<String, Integer>> func_187161_a(int id) {
            return new DataParameter<>(id, this);
        }

        public Map<String, Integer> copyMap(Map<String, Integer> value) {
            // Returns a fresh HashMap, so the synced value and the caller's map are separate
            // objects that can change independently.
            Map<String,Integer> newMap = Maps.newHashMap();
            newMap.putAll(value);
            return newMap;
        }

        @Override
        public Map<String, Integer> func_192717_a(Map<String, Integer> value) { return this.copyMap(value); }

        @Override
        public Map<String, Integer> func_187159_a(PacketBuffer buf) { return this.readMap(buf); }

        @Override
        public void func_187160_a(PacketBuffer buf, @Nullable Map<String, Integer> value) { this.writeMap(buf, value); }
    };

    // Built after the serializer so the entry does not capture a null reference
    static {
        SERIALIZER_ENTRIES = new DataSerializerEntry[]{
                new DataSerializerEntry(STRING_INT_MAP_SERIALIZER)
                        .setRegistryName(new ResourceLocation("botania_reliquary", "map_string_to_int_data_serializer")),
        };
    }
}
