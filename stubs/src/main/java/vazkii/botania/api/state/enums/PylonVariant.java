// Stand-in for Botania's pylon variants (mana, natura, gaia).
package vazkii.botania.api.state.enums;

import java.util.Locale;
import net.minecraft.util.IStringSerializable;

public enum PylonVariant implements IStringSerializable {
    MANA, NATURA, GAIA;

    @Override
    public String func_176610_l() {
        return name().toLowerCase(Locale.ROOT);
    }
}
