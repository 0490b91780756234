package unnamed;

import net.minecraft.block.properties.PropertyEnum;

/**
 * The orb kinds of the seraph part block, which are the fragment types.
 */
public final class OrbKind {
    /**
     * The only kind named here, and the same constant as FragmentType.PERSEVERANCE.
     */
    public static final FragmentType PERSEVERANCE = FragmentType.PERSEVERANCE;

    private OrbKind() {
    }

    /**
     * The block property holding the kind.
     */
    public static PropertyEnum<FragmentType> getDefault() {
        // The block shares FragmentType's property, so its variants follow FragmentType's values.
        return FragmentType.getProperty();
    }
}
