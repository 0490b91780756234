package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;

/**
 * Horizontally facing block; facing is the only state property and is stored in metadata.
 */
public class WeaponWorkbenchBlock extends bOrealiSsurELiQ {
    public WeaponWorkbenchBlock(String name) {
        super(Material.field_151572_C, name);

        //noinspection ConstantConditions,ConstantConditions
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));

        // Resistance 15 and hardness 5, breakable by a pickaxe of the lowest harvest level.
        field_149762_H = SoundType.field_185849_b;
        field_149784_t = 15;
        field_149782_v = 5f;

        setHarvestLevel("pickaxe", 0);
    }

    /**
     * Opposite of the placer's horizontal facing, so the front points back at the placer.
     */
    @Override
    public IBlockState getStateForPlacement(World world,
                                            BlockPos pos,
                                            EnumFacing facing,
                                            float hitX, float hitY, float hitZ,
                                            int meta,
                                            EntityLivingBase placer,
                                            EnumHand hand) {
        // Face towards the placer
        //noinspection ConstantConditions,ConstantConditions
        return func_176223_P()
                .func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    /**
     * Metadata holds only the horizontal index; this must stay the inverse of the
     * state-to-metadata method below or facing is lost on reload.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        //noinspection ConstantConditions
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    /**
     * Facing must be registered here for the state and metadata methods to work.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    /**
     * Item form that uses a fixed rarity instead of the default.
     */
    public static class WeaponWorkbenchItemBlock extends com.dravinix.botania_reliquary.items.bOrealiSsurELiQ.boreAlissUrELiQ {
        public WeaponWorkbenchItemBlock(Block block) {
            super(block);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return BORealIsSUReliq.BOREaLiSsuRELiq;
        }
    }
}
