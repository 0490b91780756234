/*
 * A relic block with a tile entity that does its work only on the server. When the block is
 * placed, the placer and the item stack are passed to its tile. When a real player sneaks and
 * right-clicks, that player becomes the tile's owner and gets a chat message. Other clicks go to
 * the parent block's activation handling.
 */
package unnamed;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class BorealisBlock extends BorealisTileBlock<BorealisTile> {

    public BorealisBlock(String identifier) {
        super("botania_reliquary", BorealisItems.creativeTab, identifier, Material.field_151573_f);
        func_149715_a(1F);
        this.func_149711_c(25F);
        this.func_149752_b(20000.0F);
        func_149672_a(SoundType.field_185858_k);
        guiId = 2;
        // Every placed block gets a RelicTileEntity, and the BorealisTile checks below rely on
        // that tile type.
        setTileProvider(RelicTileEntity::new);
    }



    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The parent runs first, so the tile exists by the time it is looked up. The instanceof
        // check also skips a null or foreign tile without failing.
        super.func_180633_a(world, pos, state, placer, stack);
        if(!world.field_72995_K) {
            TileEntity tile = world.func_175625_s(pos);
            if(tile instanceof BorealisTile) {
                ((BorealisTile) tile).onBlockPlacedBy(placer, stack);
            }
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client reports the click as handled and does nothing else, so ownership changes and
        // the parent handler run only on the server.
        if(world.field_72995_K) {
            return true;
        }
        // Automated fake players are accepted but stop here, so they can neither claim ownership
        // nor reach the parent handler.
        if(player instanceof FakePlayer) {
            return true;
        }
        // Sneak-clicking claims ownership of the block
        if(player.func_70093_af()) {
            TileEntity tile = world.func_175625_s(pos);

            if(tile instanceof BorealisTile) {
                ((BorealisTile) tile).setOwner(player.func_146103_bH());
                // The translation key receives the player's name as its single argument.
                player.func_145747_a(new TextComponentTranslation("message.dice_opener.set.owner", new Object[]{player.func_70005_c_()}));
            }

        }

        // Both plain clicks and ownership-claiming sneak clicks go on to the parent handler.
        return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }
}
