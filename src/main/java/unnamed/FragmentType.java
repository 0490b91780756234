/*
 * Five fragment kinds that serialize to their lower-case names, so BRAVERY becomes "bravery". They
 * share one block-state property named fragment_type.
 */
package unnamed;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

@MethodsReturnNonnullByDefault
public enum FragmentType implements IStringSerializable {
    PERSEVERANCE,
    DETERMINATION,
    BRAVERY,
    GENEROSITY,
    UNIVERSE;

    @Override
    public String func_176610_l() {
        return this.name().toLowerCase();
    }

    private static PropertyEnum<FragmentType> property;
    public static PropertyEnum<FragmentType> getProperty() {
        // The property is created on the first call and reused afterwards, so every caller gets
        // the same instance.
        if(property == null)
            property = PropertyEnum.func_177709_a("fragment_type", FragmentType.class);
        return property;
    }
}
