package unnamed;

import net.minecraftforge.registries.DataSerializerEntry;

/**
 * The mod's entity data serializers, registered in the data serializer registry event.
 */
public class ModDataSerializers extends DataSerializers {

    /**
     * This is the same array object as SERIALIZER_ENTRIES, so a change made through one name shows
     * through the other.
     */
    public static final DataSerializerEntry[] SERIALIZERS = SERIALIZER_ENTRIES;
}
