/*
 * A crafting recipe that takes one tipped TERRAPICK_BOREY and one Botania manasteel pick. It
 * returns a copy of the terra pick with its tipped flag cleared. func_77569_a checks the whole
 * grid, while func_77572_b scans it again to build the result, and func_77571_b offers only the
 * empty stack.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.dravinix.botania_reliquary.items.relics.TerraPickBoreyBase;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import vazkii.botania.common.item.ModItems;

public class TerrapickUpgradeRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inventory, @Nonnull World worldIn) {
        boolean foundPick = false, foundTerra = false;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stackAt = inventory.func_70301_a(i);
            // Empty slots are skipped, so the two items may sit in any slots.
            if (stackAt.func_190926_b())
                continue;
            // Any other non-empty item, or a second pick of either kind, rejects the grid.
            if (stackAt.func_77973_b() == BotaniaReliquary.ItemHolder.TERRAPICK_BOREY
                    && TerraPickBorey.TerraPickData.isTipped(stackAt) && !foundTerra)
                foundTerra = true;
            else if (stackAt.func_77973_b() == ModItems.manasteelPick && !foundPick)
                foundPick = true;
            else
                return false;
        }
        // Both items must be present. A grid holding only a tipped terra pick, or only a manasteel
        // pick, fails.
        return foundTerra && foundPick;
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inventory) {
        ItemStack terrapick = ItemStack.field_190927_a;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stackAt = inventory.func_70301_a(i);
            if (stackAt.func_190926_b())
                continue;
            // This scan accepts any TerraPickBoreyBase subtype, a wider test than the exact item
            // required above. If several tipped candidates appear, the last one found wins.
            if (stackAt.func_77973_b() instanceof TerraPickBoreyBase
                    && TerraPickBorey.TerraPickData.isTipped(stackAt))
                terrapick = stackAt;
        }
        // If no tipped pick is found, the result is the empty stack.
        if (terrapick.func_190926_b())
            return ItemStack.field_190927_a;
        // The tipped flag is cleared on the stack returned by func_77946_l, not on the stack
        // sitting in the grid.
        terrapick = terrapick.func_77946_l();
        TerraPickBorey.TerraPickData.setTipped(terrapick, false);
        return terrapick;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Any grid of at least two slots qualifies. For example, 2x1 gives 2 and is accepted,
        // while 1x1 gives 1 and is refused.
        return width * height >= 2;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }
}
