// Stand-in for Botania's pylon block with its mana/natura/gaia variant (meta 0-2).
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.state.BotaniaStateProps;
import vazkii.botania.api.state.enums.PylonVariant;

/**
 * No tile entity is attached here, unlike Botania's pylon block, which keeps a pylon tile entity.
 */
public class BlockPylon extends Block {
    public BlockPylon() {
        super(Material.field_151573_f);
        setRegistryName(new ResourceLocation("botania", "pylon"));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BotaniaStateProps.PYLON_VARIANT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BotaniaStateProps.PYLON_VARIANT).ordinal();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(BotaniaStateProps.PYLON_VARIANT, PylonVariant.values()[meta % 3]);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }
}
