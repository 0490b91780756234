// Stand-in for Botania's Stone of Temperance: right-click toggles it (meta 1 = active); active limits area tools.
package vazkii.botania.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemTemperanceStone extends Item {
    public ItemTemperanceStone() {
        setRegistryName(new ResourceLocation("botania", "temperancestone"));
        func_77625_d(1);
        func_77627_a(true);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        stack.func_77964_b(stack.func_77952_i() == 1 ? 0 : 1);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    public static boolean hasTemperanceActive(EntityPlayer player) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemTemperanceStone && stack.func_77952_i() == 1) return true;
        }
        return false;
    }
}
