// Stand-in for Minecraft's pickaxe: fast on stone, metal and anvil materials and on pickaxe-harvested blocks.
package net.minecraft.item;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * No harvest-level check here, unlike Minecraft's pickaxe.
 */
public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material, "pickaxe");
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Material material = state.func_185904_a();
        return material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? field_77864_a : super.func_150893_a(stack, state);
    }
}
