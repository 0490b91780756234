/*
 * Forge crafting recipe that sets the tipped flag on an untipped Borey terra pick combined with an
 * elementium pick. The match step allows only those two stacks, each at most once. The craft step
 * rescans the grid for the pick, copies it and flags the copy.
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

/**
 * Shapeless crafting: one Borey terra pick that is not yet tipped, plus an elementium pick, and
 * nothing else in the grid.
 */
public class BoreyTerrapickRecipe extends IForgeRegistryEntry.Impl<IRecipe>implements IRecipe {

    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World worldIn) {
        boolean hasBorey = false;
        boolean hasElementium = false;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                // An unrelated item, a second pick of either kind, or a Borey pick that is already
                // tipped rejects the whole grid.
                if (stack.func_77973_b() == BotaniaReliquary.ItemHolder.TERRAPICK_BOREY && !TerraPickBorey.TerraPickData.isTipped(stack) && !hasBorey) {
                    hasBorey = true;
                } else if (stack.func_77973_b() == ModItems.elementiumPick && !hasElementium) {
                    hasElementium = true;
                } else return false;
            }
        }

        return hasBorey && hasElementium;
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        ItemStack out = ItemStack.field_190927_a;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                // Any untipped stack whose item extends the Borey base qualifies here, a wider
                // test than the exact item check in matching. If several were present, the last
                // one in slot order wins.
                if (stack.func_77973_b() instanceof TerraPickBoreyBase && !TerraPickBorey.TerraPickData.isTipped(stack)) out = stack;
            }
        }

        if (out.func_190926_b()) return ItemStack.field_190927_a;

        // The grid's own stack stays unflagged; only the returned copy carries the tipped flag.
        out = out.func_77946_l();
        TerraPickBorey.TerraPickData.setTipped(out, true);
        return out;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Because the recipe is shapeless, any grid with at least two cells can hold both picks.
        return width * height >= 2;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        // There is no fixed output, since the result is built from the pick in the grid.
        return ItemStack.field_190927_a;
    }
}
