// Stand-in for Minecraft's tool: a tool material giving durability, mining speed and attack damage.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    protected float field_77864_a;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;
    private final String toolClass;

    /**
     * No creative tab is set here. Minecraft puts tools in the tools tab.
     */
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, String toolClass) {
        field_77862_b = material;
        field_77864_a = material.func_77998_b();
        field_77865_bY = attackDamage + material.func_78000_c();
        field_185065_c = attackSpeed;
        this.toolClass = toolClass;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    /** Full speed on blocks whose harvest tool is this tool's class. */
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Only the block's harvest tool decides here. Minecraft also gives full speed on the
        // tool's own list of effective blocks.
        return toolClass.equals(state.func_177230_c().getHarvestTool(state)) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase miner) {
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) {
            stack.func_77972_a(1, miner);
        }
        return true;
    }

    @Override
    public int func_77619_b() {
        return field_77862_b.func_77995_e();
    }

    @Override
    public java.util.Set<String> getToolClasses(ItemStack stack) {
        return java.util.Collections.singleton(toolClass);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, 0));
        }
        return map;
    }
}
