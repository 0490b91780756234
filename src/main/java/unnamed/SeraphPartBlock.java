package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.Item;
import net.minecraft.util.IStringSerializable;

/**
 * The seraph part storage block: one variant per orb kind.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public abstract class SeraphPartBlock<E extends Enum<E> & IStringSerializable> extends EnumVariantBlock<E> {

    /**
     * The class is abstract, so create returns an anonymous subclass that builds its state from
     * variantProperty.
     */
    public static <T extends Enum<T> & IStringSerializable> SeraphPartBlock<T> create(String name, PropertyEnum<T> variantProperty, T defaultValue, boolean hasEffect) {
        return new SeraphPartBlock<T>(name, variantProperty, defaultValue, hasEffect) {
            @Override
            protected BlockStateContainer func_180661_e() {
                // The field is not yet assigned while the super constructor builds the state, so
                // the parameter is used.
                return new BlockStateContainer(this, variantProperty);
            }
        };
    }

    /**
     * Protected, so instances come from create, which supplies the state container.
     */
    protected SeraphPartBlock(String name, PropertyEnum<E> property, E defaultValue, boolean hasEffect) {
        super(name, property, defaultValue, hasEffect);
    }

    /**
     * The item form, registered in the item event.
     */
    public Item createItem() {
        // Only forwards to createItemBlock.
        return createItemBlock();
    }
}
