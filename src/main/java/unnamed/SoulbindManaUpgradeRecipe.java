/*
 * Extends Botania's mana upgrade recipe so that a crafted result can inherit the summed mana of
 * its mana-holding inputs and the soulbind owner those inputs share. The static combine holds this
 * logic and is reused by SoulbindManaShapelessRecipe.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.crafting.recipe.ManaUpgradeRecipe;

public class SoulbindManaUpgradeRecipe extends ManaUpgradeRecipe {
    protected final boolean transferMana;
    protected final boolean transferSoulbind;
    public SoulbindManaUpgradeRecipe(ItemStack result, boolean transferMana, boolean transferSoulbind, Object... recipeItems) {
        super(result, recipeItems);
        this.transferMana = transferMana;
        this.transferSoulbind = transferSoulbind;
    }

    @Nonnull
    public static ItemStack combine(ItemStack recipeOutput, InventoryCrafting inventoryCrafting, boolean transferMana, boolean transferSoulbind) {
        ItemStack output = recipeOutput.func_77946_l();
        UUID soulbindUUID = null;
        String soulbindName = "";
        int manaToAdd = 0;
        // The check is made on the template's item, which is the same item the copy holds, so the
        // cast further down cannot fail.
        boolean canTransferMana = transferMana && recipeOutput.func_77973_b() instanceof IManaItem;

        for(int j = 0; j < inventoryCrafting.func_70302_i_(); ++j) {
            ItemStack stack = inventoryCrafting.func_70301_a(j);
            if (!stack.func_190926_b()) {
                if(canTransferMana && stack.func_77973_b() instanceof IManaItem){
                    IManaItem manaItem = (IManaItem)stack.func_77973_b();
                    manaToAdd += manaItem.getMana(stack);
                }
                if(transferSoulbind) {
                    if (stack.func_77978_p() != null) {
                        UUID uuid = IRelic.getSoulbindUUID_(stack);
                        if (uuid != null) {
                            if (soulbindUUID == null) {
                                soulbindUUID = uuid;
                                soulbindName = IRelic.getSoulbindName_(stack);
                            } else if (!soulbindUUID.equals(uuid)) {
                                return ItemStack.field_190927_a;
                            }
                        }
                    }
                }
            }
        }

        if(canTransferMana)
            ((IManaItem) output.func_77973_b()).addMana(output, manaToAdd);

        if(transferSoulbind && soulbindUUID != null) {
            IRelic.bindToUUID_(soulbindUUID, output);
            // The UUID binding is always applied, but the name is applied only when one was read
            // and it is not empty.
            if (soulbindName != null && !soulbindName.isEmpty())
                IRelic.bindToName_(soulbindName, output);
        }

        return output;
    }

    @Nonnull
    public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
        return combine(output, inventoryCrafting, transferMana, transferSoulbind);
    }
}
