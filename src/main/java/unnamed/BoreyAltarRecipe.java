/*
 * Defines an altar recipe that turns a terra pick or a Borey terra pick, plus one other stack,
 * into a Borey pick. create checks the base item and then builds a BoreyUpgradeRecipe. matches
 * consumes the two stored stacks against the handler's slots, comparing item, metadata and chosen
 * NBT ints. getResult derives the output from the stored base: a plain terra pick becomes a
 * level-0 Borey pick that keeps its tags, and a Borey pick is passed to levelUp.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.dravinix.botania_reliquary.items.relics.TerraPickBoreyBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.IItemHandler;

import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

public class BoreyAltarRecipe implements AltarRecipe {

    private final ItemStack base, ingredient;
    private final int level;

    public static BoreyAltarRecipe create(ItemStack base, ItemStack ingredient, int level) {
        // Any base other than the two pick kinds throws a RuntimeException, so no recipe is ever
        // built that createResult could only answer with an empty stack.
        if(!(base.func_77973_b() instanceof ItemTerraPick) && !(base.func_77973_b() instanceof TerraPickBoreyBase)) throw new RuntimeException("[Botania Reliquary] Bad BoreyAltar recipe: inputBase value is not terrapick or Borey terrapick");
        return new BoreyUpgradeRecipe(base, ingredient, level);
    }

    protected BoreyAltarRecipe(ItemStack base, ItemStack ingredient, int level) {
        this.base = base;
        this.ingredient = ingredient;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public boolean matches(IItemHandler inv) {
        // Each call returns a fresh mutable list, so removing matched entries never touches the
        // recipe's fields.
        List<ItemStack> required = getIngredients();

        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stackInSlot = inv.getStackInSlot(i);

            // Scanning stops at the first empty slot, so stacks after a gap are never checked:
            // slots [pick, ingredient, empty, dirt] still match.
            if (stackInSlot.func_190926_b()) break;

            int matchIndex = -1;
            for (int idx = 0; idx < required.size(); idx++) {
                if (matchesStack(required.get(idx), stackInSlot)) {
                    matchIndex = idx;
                    break;
                }
            }

            if (matchIndex == -1) {
                return false;
            }

            // Each match removes its required entry, so a third filled slot finds nothing left and
            // fails the match.
            required.remove(matchIndex);
        }

        return required.isEmpty();
    }

    private boolean matchesStack(ItemStack input, ItemStack target) {
        return input.func_77973_b() == target.func_77973_b() && input.func_77952_i() == target.func_77952_i() && matchesNbt(input, target);
    }

    /**
     * The recipe-side item chooses which tags must agree. A missing tag reads as 0 on either side,
     * so a pick with no mana tag matches a recipe stack with mana 0.
     */
    protected boolean matchesNbt(ItemStack input, ItemStack target) {
        Item item = input.func_77973_b();

        if (item instanceof ItemTerraPick) {
            return nbtIntEquals(input, target, "mana");
        } else if (item instanceof TerraPickBoreyBase) {
            return nbtIntEquals(input, target, "mana") && nbtIntEquals(input, target, "level");
        }
        return true;
    }

    private boolean nbtIntEquals(ItemStack a, ItemStack b, String tag) {
        return ItemNBTHelper.getInt(a, tag, 0) == ItemNBTHelper.getInt(b, tag, 0);
    }

    public List<ItemStack> getIngredients() {
        return new ArrayList<>(Arrays.asList(base, ingredient));
    }

    public ItemStack getResult() {
        return createResult(base, ingredient);
    }

    public ItemStack createResult(ItemStack base, ItemStack ingredient) {
        if (base.func_77973_b() instanceof ItemTerraPick) {
            NBTTagCompound nbt = base.func_77978_p();
            // Working on a copy leaves the base stack's own compound untouched when entries are
            // removed below.
            nbt = nbt == null ? new NBTTagCompound() : nbt.func_74737_b();

            ItemStack result = TerraPickBorey.TerraPickData.createStack(0, 0);
            // The copied compound becomes the new stack's tag. Mana and enabled are then dropped
            // and level is reset, so the Borey pick starts at level 0 whatever the terra pick
            // held.
            result.func_77982_d(nbt);
            ItemNBTHelper.removeEntry(result, "mana");
            ItemNBTHelper.removeEntry(result, "enabled");
            ItemNBTHelper.setInt(result, "level", 0);

            return result;
        }
        if (base.func_77973_b() instanceof TerraPickBoreyBase) {
            return TerraPickBorey.TerraPickData.levelUp(base.func_77946_l());
        }

        return ItemStack.field_190927_a;
    }
}
