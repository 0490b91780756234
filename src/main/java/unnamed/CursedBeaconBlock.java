/*
 * A relic beacon block backed by a beacon block entity. On the server, right-clicking it opens the
 * beacon's screen and records a statistic, and a neighbour change refreshes the beacon and queues
 * block event 1. It renders translucent and is not treated as an opaque full cube. The constructor
 * excludes it from the Gaia Guardian block checks of both Botania and ExtraBotany. The nested item
 * class gives it relic rarity, registers each instance as a relic item, and shows a two-line
 * tooltip that includes manaCapacity.
 */
package unnamed;

import com.meteor.extrabotany.api.ExtraBotanyAPI;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class CursedBeaconBlock extends ReliquaryBlock {
    /**
     * Read here only by the tooltip, where it is shown as the block's mana capacity.
     */
    public static int manaCapacity = 10000;

    public CursedBeaconBlock(String name) {
        // Hardness 25 and blast resistance 20000.
        super(Material.field_151592_s, name);
        func_149711_c(25.0F);
        func_149752_b(20000F);
        func_149672_a(SoundType.field_185858_k);

        BotaniaAPI.blacklistBlockFromGaiaGuardian(this);
        ExtraBotanyAPI.blacklistBlockFromGaiaGuardian(this);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed block gets its own CursedBeaconTile, which is a TileEntityBeacon and so
        // passes the instanceof checks below.
        return new CursedBeaconTile();
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client reports the click as handled and leaves opening the screen to the server.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            TileEntity tileEntity = world.func_175625_s(pos);

            // A missing or different block entity makes the click do nothing beyond counting as
            // handled.
            if (tileEntity instanceof TileEntityBeacon)
            {
                player.func_71007_a((TileEntityBeacon)tileEntity);
                player.func_71029_a(StatList.field_188082_P);
            }

            return true;
        }
    }

    @Override
    @Deprecated
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        TileEntity tileEntity = world.func_175625_s(pos);

        // Only a beacon entity is refreshed; the block event is sent to this block after the
        // update.
        if (tileEntity instanceof TileEntityBeacon) {
            ((TileEntityBeacon)tileEntity).func_174908_m();
            world.func_175641_c(pos, this, 1, 0);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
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
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    @ParametersAreNonnullByDefault
    @MethodsReturnNonnullByDefault
    public static class CursedBeaconItem extends com.dravinix.botania_reliquary.items.ItemReliquary.ItemBlockReliquary
    {
        public CursedBeaconItem(Block block) {
            super(block);
            // Each constructed item adds itself to RelicRegistry.relicItems.
            RelicRegistry.relicItems.add(this);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return BotaniaAPI.rarityRelic;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public boolean showInformation(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
            // Tooltip information is always shown.
            return true;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void addInformation(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
        {
            super.addInformation(stack, world, list, flag);
            list.add(I18n.func_135052_a("tile.cursed_beacon.desc0"));
            // The second line is formatted with the shared static manaCapacity, so it shows the
            // same number for every stack.
            list.add(I18n.func_135052_a("tile.cursed_beacon.desc1", CursedBeaconBlock.manaCapacity));
        }
    }

    /**
     * The item form registered for the block.
     */
    public static class ItemForm extends CursedBeaconItem {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
