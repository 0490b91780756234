// Stand-in for Botania's block state properties.
package vazkii.botania.api.state;

import net.minecraft.block.properties.PropertyEnum;
import vazkii.botania.api.state.enums.PylonVariant;

public final class BotaniaStateProps {
    public static final PropertyEnum<PylonVariant> PYLON_VARIANT = PropertyEnum.func_177709_a("variant", PylonVariant.class);
}
