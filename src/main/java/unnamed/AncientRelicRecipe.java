/*
 * Recognises a crafting grid that holds one ancient relic stack of size one and one rebind orb
 * item, and yields a copy of that relic without its two soulbind NBT entries. Matching and result
 * building each scan every slot on their own, so the result scan relies on the match having
 * already ruled out a second relic. The grid needs at least two slots, and no container items are
 * left behind.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Combines a single ancient relic with one crystal item.
 * The result is a copy of the relic with its soulbind data removed.
 */
public class AncientRelicRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
        boolean relic = false;
        boolean crystal = false;
        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack stack = inv.func_70301_a(j);

            if (!stack.func_190926_b()) {
                // A stack counts as the relic only if it is a single ancient relic and none has
                // been seen yet. Any other non-empty stack, including a second relic or a stack of
                // two relics, falls to the crystal branch. For example, relic plus orb matches,
                // relic plus relic fails at the orb check, and relic plus two orbs fails at the
                // second orb.
                if (stack.func_77973_b() instanceof IRelic &&
                        stack.func_190916_E() == 1 &&
                        ((IRelic) stack.func_77973_b()).getRelicType() == IRelic.RelicType.ANCIENT &&
                        !relic) {
                    relic = true;
                } else {
                    if (crystal) {
                        return false;
                    }
                    if (!(stack.func_77973_b() instanceof com.dravinix.botania_reliquary.items.RebindOrbBaseItem)) {
                        return false;
                    }
                    crystal = true;
                }
            }
        }
        return relic && crystal;
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        ItemStack ancient = ItemStack.field_190927_a;

        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack stack = inv.func_70301_a(j);

            if (!stack.func_190926_b() &&
                    stack.func_77973_b() instanceof IRelic &&
                    ((IRelic) stack.func_77973_b()).getRelicType() == IRelic.RelicType.ANCIENT) {
                // The last ancient relic found wins; the match check has already made sure there
                // is only one.
                ancient = stack;
            }
        }

        if (ancient.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        ItemStack recipeOutput = ancient.func_77946_l();
        ItemNBTHelper.removeEntry(recipeOutput, "reliquarySoulbindUUID");
        ItemNBTHelper.removeEntry(recipeOutput, "soulbindName");
        return recipeOutput;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= 2;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {

        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting craftingGrid) {
        return NonNullList.func_191197_a(craftingGrid.func_70302_i_(), ItemStack.field_190927_a);
    }
}
