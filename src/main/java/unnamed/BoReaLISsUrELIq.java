package unnamed;

import java.util.Map;

import net.minecraft.network.datasync.DataSerializer;

public class BoReaLISsUrELIq extends DataSerializers {

    public static final DataSerializer<Map<String, Integer>> bOreALIsSUrEliQ = STRING_INT_MAP_SERIALIZER;
}
