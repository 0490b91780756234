// Stand-in for Botania's tool helpers: mana-paid damage, a block ray trace and filtered block removal.
package vazkii.botania.common.item.equipment.tool;

import java.util.function.Predicate;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import vazkii.botania.api.mana.ManaItemHandler;

public final class ToolCommons {
    // Pays the damage with mana from the player's mana items when possible, otherwise damages the stack.
    public static void damageItem(ItemStack stack, int dmg, EntityLivingBase entity, int manaPerDamage) {
        boolean paid = entity instanceof EntityPlayer && ManaItemHandler.requestManaExact(stack, (EntityPlayer) entity, dmg * manaPerDamage, true);
        if (!paid) stack.func_77972_a(dmg, entity);
    }

    // First non-air block along the entity's look within range (liquids only if stopOnLiquid), or null.
    public static RayTraceResult raytraceFromEntity(World world, Entity entity, boolean stopOnLiquid, double range) {
        double yaw = Math.toRadians(entity.field_70177_z), pitch = Math.toRadians(entity.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        double x = entity.field_70165_t, y = entity.field_70163_u + entity.field_70131_O * 0.85, z = entity.field_70161_v;
        BlockPos last = new BlockPos(x, y, z);
        for (double t = 0; t <= range; t += 0.05) {
            BlockPos pos = new BlockPos(x + dx * t, y + dy * t, z + dz * t);
            if (pos.equals(last)) continue;
            Material material = world.func_180495_p(pos).func_185904_a();
            if (material != Material.field_151579_a && (stopOnLiquid || !material.func_76224_d()))
                return new RayTraceResult(new Vec3d(x + dx * t, y + dy * t, z + dz * t), side(last, pos), pos);
            last = pos;
        }
        return null;
    }

    // The face of pos that was entered coming from the neighbouring position prev.
    private static EnumFacing side(BlockPos prev, BlockPos pos) {
        int dx = prev.func_177958_n() - pos.func_177958_n(), dy = prev.func_177956_o() - pos.func_177956_o();
        if (dx != 0) return dx > 0 ? EnumFacing.EAST : EnumFacing.WEST;
        if (dy != 0) return dy > 0 ? EnumFacing.UP : EnumFacing.DOWN;
        return prev.func_177952_p() > pos.func_177952_p() ? EnumFacing.SOUTH : EnumFacing.NORTH;
    }

    // Breaks the block at pos if the filter accepts it and it is breakable, and the player harvests it: its drops
    // go through the harvest-drops event, whatever the last flag.
    public static void removeBlockWithDrops(EntityPlayer player, ItemStack stack, World world, BlockPos pos, Predicate<IBlockState> filter, boolean dropItems) {
        IBlockState state = world.func_180495_p(pos);
        if (world.field_72995_K || state.func_185904_a() == Material.field_151579_a || !filter.test(state)) return;
        if (state.func_185887_b(world, pos) < 0) return;
        TileEntity tile = world.func_175625_s(pos);
        if (state.func_177230_c().removedByPlayer(state, world, pos, player, true))
            state.func_177230_c().func_180657_a(world, player, pos, state, tile, stack);
    }
}
