// Stand-in for StarNgeLib's block of a component tile: tiles come from its provider; droppable inventories drop on break.
package ru.nikitavov.starngelib.api.block.tileBlock;

import java.util.function.BiFunction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;

public abstract class BlockWithComponent<T extends TileWithComponent> extends Block {
    protected final String containerName;
    protected BiFunction<World, IBlockState, T> tileProvider;

    /** The block is named modId:name, translated as tile.modId.name. */
    public BlockWithComponent(String modId, CreativeTabs tab, String name, Material material) {
        super(material);
        this.containerName = name;
        setRegistryName(new ResourceLocation(modId, name));
        func_149663_c(modId + "." + name);
        func_149647_a(tab);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileWithInventory) {
            for (CommonInventory inv : ((TileWithInventory) tile).getInventoryComponent().getInventories()) {
                if (!inv.isDropItems()) continue;
                for (int i = 0; i < inv.getSlots(); i++) {
                    ItemStack stack = inv.getStackInSlot(i);
                    if (!stack.func_190926_b()) Block.func_180635_a(world, pos, stack.func_77946_l());
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }
}
