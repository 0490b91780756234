/*
 * A block with one EnumFacing property from BlockHorizontal, along with its item form. The block
 * takes its facing from the placer and stores it in metadata. Both the item's placement and the
 * client-side func_149703_v answer depend on func_184812_l_ being true for the player.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import com.dravinix.botania_reliquary.items.ItemBases;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class HalloweenPumpkinBlock extends BotaniaReliquaryBlock {

    public HalloweenPumpkinBlock(String name) {
        super(Material.field_151578_c, name);
        // This becomes the state func_176223_P returns below, so every state the block builds
        // starts at NORTH before its facing is replaced.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));
        this.field_149762_H = SoundType.field_185849_b;
        this.field_149784_t = 15;
        this.func_149663_c("halloween_pumpkin");
        this.field_149782_v = 5.0F;
        this.setHarvestLevel("pickaxe", 0);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The facing comes only from the placer's func_174811_aO value passed through
        // func_176734_d. The clicked face and the hit point play no part in it.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // func_176203_a and func_176201_c must stay inverse to each other. A meta number read here
        // must map back to the same number below, or saved blocks will reload with a different
        // facing.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Only the facing property is declared. Adding a property here needs matching changes in
        // both metadata methods.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149703_v() {
        // This reads the client's own player rather than anything in the world, so the answer is
        // the same for every block of this type on that client.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // Only players in creative mode can target this block.
        return player != null && player.func_184812_l_();
    }

    /**
     * The item form: it calls func_77664_n on construction, always reports ModRarities.dummy as
     * its rarity, and gates placement on the player.
     */
    public static class PumpkinItem extends ItemBases.BaseItemBlock {

        public PumpkinItem(Block block) {
            super(block);
            func_77664_n();
        }

        @Override
        public IRarity getForgeRarity(ItemStack itemStack) {
            return ModRarities.dummy;
        }

        /**
         * The player check comes first and && short-circuits, so the parent's placement check
         * never runs for a player who fails func_184812_l_.
         */
        @Override
        public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
            // Only creative players can place pumpkin blocks
            return player.func_184812_l_() && super.func_179222_a(world, pos, side, player, stack);
        }
    }

    /**
     * The item form registered for the block.
     */
    public static class ItemForm extends PumpkinItem {
        public ItemForm(Block block) {
            super(block);
        }
    }

}
