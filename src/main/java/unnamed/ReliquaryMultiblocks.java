/*
 * Defines the lexicon multiblock for a structure made of three parts. Botania Gaia pylons stand at
 * positions derived from EntitySeraph.CRYSTAL_POSITIONS. A 3x3 beacon base lies at y 0, with a
 * beacon one block above its centre. Each component overrides how a world position is matched and
 * what the preview shows. As a result, the world check is looser than the preview, since the pylon
 * and base components accept more blocks than the one they display.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import vazkii.botania.api.block.AdvancedPylon;
import vazkii.botania.api.lexicon.multiblock.Multiblock;
import vazkii.botania.api.lexicon.multiblock.MultiblockSet;
import vazkii.botania.api.lexicon.multiblock.component.MultiblockComponent;
import vazkii.botania.api.state.BotaniaStateProps;
import vazkii.botania.api.state.enums.PylonVariant;
import vazkii.botania.common.block.ModBlocks;

public class ReliquaryMultiblocks {
    public static MultiblockSet createMultiblock() {
        Multiblock mb = new Multiblock();
        for (BlockPos pylonPos : EntitySeraph.CRYSTAL_POSITIONS) {
            // There is one pylon component per crystal position, so the pylon count follows the
            // size of CRYSTAL_POSITIONS.
            mb.addComponent(new PylonComponent(pylonPos.func_177984_a()));
        }
        // Nine base components, with x and z each running from -1 to 1, all at y 0.
        for (int i = -1; i <= 1; i++)
            for (int k = -1; k <= 1; k++)
                mb.addComponent(new BeaconBaseComponent(new BlockPos(i, 0, k)));
        mb.addComponent(new BeaconComponent(new BlockPos(0, 1, 0)));
        mb.setRenderOffset(new BlockPos(0, -1, 0));
        return mb.makeSet();
    }

    private static class PylonComponent extends MultiblockComponent {
        public PylonComponent(BlockPos pos) {
            // The shown state is a pylon with the GAIA variant, and the listed material uses
            // metadata 2 of the same block.
            super(pos, ModBlocks.pylon.func_176223_P().func_177226_a(BotaniaStateProps.PYLON_VARIANT, PylonVariant.GAIA));
        }

        @Override
        public ItemStack[] getMaterials() {
            return new ItemStack[]{new ItemStack(ModBlocks.pylon, 1, 2)};
        }

        @Override
        public boolean matches(World world, BlockPos pos) {
            // Besides the exact expected state, any block implementing AdvancedPylon is accepted.
            return super.matches(world, pos) || world.func_180495_p(pos).func_177230_c() instanceof AdvancedPylon;
        }
    }

    private static class BeaconBaseComponent extends MultiblockComponent {
        /**
         * Accepted base blocks in preview order; the first entry is also the state passed to the
         * parent constructor.
         */
        protected List<Block> blocks = new ArrayList<>();

        public BeaconBaseComponent(BlockPos pos) {
            super(pos, Blocks.field_150339_S.func_176223_P());
            blocks.add(Blocks.field_150339_S);
            blocks.add(Blocks.field_150340_R);
            blocks.add(Blocks.field_150484_ah);
            blocks.add(Blocks.field_150475_bE);
        }

        @Override
        public boolean matches(World world, BlockPos pos) {
            // The block's isBeaconBase decides the match, given pos minus relPos as the beacon
            // position. For example, relPos (1,0,-1) at pos (10,64,10) passes (9,64,11).
            return world.func_180495_p(pos).func_177230_c().isBeaconBase(world, pos, pos.func_177971_a(new BlockPos(-this.relPos.func_177958_n(), -this.relPos.func_177956_o(), -this.relPos.func_177952_p())));
        }

        // Preview cycles through the accepted base blocks once per second
        @Override
        public IBlockState getBlockState() {
            // This guard keeps the modulo below from dividing by zero.
            if (blocks.isEmpty())
                return super.getBlockState();
            // For example, with 4 blocks at 7,500 ms, 7,500 / 1000 = 7 and 7 % 4 = 3, which picks
            // the fourth entry.
            int index = (int) (System.currentTimeMillis() / 1000L % blocks.size());
            return blocks.get(index).func_176223_P();
        }

        @Override
        public ItemStack[] getMaterials() {
            if (blocks.isEmpty())
                return super.getMaterials();
            // Uses the same formula as getBlockState, so two calls made within the same second
            // pick the same block.
            int index = (int) (System.currentTimeMillis() / 1000L % blocks.size());
            return new ItemStack[]{new ItemStack(blocks.get(index))};
        }
    }

    private static class BeaconComponent extends MultiblockComponent {
        public BeaconComponent(BlockPos pos) {
            super(pos, Blocks.field_150461_bJ.func_176223_P());
        }

        @Override
        public boolean matches(World world, BlockPos pos) {
            // Any TileEntityBeacon at the position matches, whatever its block state.
            return world.func_175625_s(pos) instanceof TileEntityBeacon;
        }
    }
}
