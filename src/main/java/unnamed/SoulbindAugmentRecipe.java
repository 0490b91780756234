/*
 * Upgrade recipe that adds another player's soulbind to a DarknessAxe or GaiaSlasher. canCraft
 * finds one relic and one other stack that carries a soulbind UUID, and rejects that UUID if it is
 * already the relic's owner or already bound. canAugment caps the bound list below five entries.
 * applyAugment copies the relic and appends an entry with the augment's UUID and name to its bound
 * list.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.DarknessAxe;
import com.dravinix.botania_reliquary.items.relics.GaiaSlasher;

import java.util.UUID;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.items.IItemHandler;

public class SoulbindAugmentRecipe extends BoreyUpgradeRecipe {
    public SoulbindAugmentRecipe(ItemStack result, ItemStack augment, int augmentBonus) {
        super(result, augment, augmentBonus);
    }


    @Override
    public boolean canCraft(IItemHandler inv) {
        // The parent recipe's checks run first, and the inventory is only inspected here if they
        // pass.
        if (!super.canCraft(inv)) return false;

        ItemStack relic = ItemStack.field_190927_a;
        ItemStack augment = ItemStack.field_190927_a;

        // Empty slots are skipped, and a later match replaces an earlier one, so with several
        // candidates the last slot wins. The else belongs to the inner if, so any non-empty stack
        // that is not a relic becomes the augment.
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack curStack = inv.getStackInSlot(i);
            if (!curStack.func_190926_b()) if (curStack.func_77973_b() instanceof DarknessAxe || curStack.func_77973_b() instanceof GaiaSlasher)
                relic = curStack;
            else augment = curStack;
        }

        if (relic.func_190926_b() || augment.func_190926_b()) return false;

        // The augment must carry a soulbind UUID; without one the recipe cannot be crafted.
        UUID soulbindUUID = IRelic.getSoulbindUUID_(augment);

        if (soulbindUUID == null) return false;

        // Rejects the relic's own owner here and an already bound player below, so a craft never
        // adds the owner or a duplicate entry.
        if (soulbindUUID.equals(IRelic.getSoulbindUUID_(relic))) return false;
        
        Item relicItem = relic.func_77973_b();

        if (relicItem instanceof DarknessAxe) {
            if (((DarknessAxe) relicItem).isBoundTo(relic, soulbindUUID)) return false;
        } else if (relicItem instanceof GaiaSlasher) {
            if (((GaiaSlasher) relicItem).isBoundTo(relic, soulbindUUID)) return false;
        }

        return true;
    }

    @Override
    protected boolean canAugment(ItemStack input, ItemStack target) {
        Item targetItem = target.func_77973_b();

        if (targetItem instanceof GaiaSlasher) {
            // Gaia slashers with metadata below 2 cannot take extra players. From 2 upward they
            // also need an owner UUID and fewer than five bound entries.
            if (target.func_77960_j() < 2)
                return false;

            // Type 10 reads the list as compound tags. A missing bound list counts as room, and a
            // list of 4 entries still passes while 5 does not.
            return target.func_77978_p() != null && target.func_77978_p().func_74764_b("reliquarySoulbindUUID") && (!target.func_77978_p().func_74764_b("bound") || target.func_77978_p().func_150295_c("bound", 10).func_74745_c() < 5);
        }
        if (targetItem instanceof DarknessAxe) {
            // Axes need a tag and room in the bound list, but not an owner UUID of their own.
            return target.func_77978_p() != null && (!target.func_77978_p().func_74764_b("bound") || target.func_77978_p().func_150295_c("bound", 10).func_74745_c() < 5);
        }
        // Any other item only needs an owner UUID.
        return target.func_77978_p() != null && target.func_77978_p().func_74764_b("reliquarySoulbindUUID");
    }

    @Override
    public ItemStack applyAugment(ItemStack input, ItemStack inputAugment) {
        Item relicItem = input.func_77973_b();
        boolean isAxe;

        if (relicItem instanceof DarknessAxe) {
            isAxe = true;
        } else if (relicItem instanceof GaiaSlasher) {
            isAxe = false;
        } else {
            throw new IllegalArgumentException("input must be an axe or gaia slasher");
        }

        if (inputAugment.func_77978_p() == null) {
            throw new IllegalArgumentException("inputAugment tag is null");
        }

        UUID inputUUID = IRelic.getSoulbindUUID_(inputAugment);
        if (inputUUID == null) {
            throw new IllegalArgumentException("inputAugment soulbind uuid is null");
        }
        // All changes go to this copy, so the input stack is left untouched.
        ItemStack relicStack = input.func_77946_l();

        if (relicStack.func_77978_p() == null) {
            throw new IllegalArgumentException("input must have an existing owner");
        }

        boolean alreadyBound;

        if (isAxe) {
            alreadyBound = ((DarknessAxe) relicItem).isBoundTo(relicStack, inputUUID);
        } else {
            alreadyBound = ((GaiaSlasher) relicItem).isBoundTo(relicStack, inputUUID);
        }

        // An augment that is already the owner or already bound is a no-op that returns the
        // unchanged copy instead of throwing.
        if (alreadyBound || inputUUID.equals(IRelic.getSoulbindUUID_(relicStack))) {
            return relicStack;
        }

        // Each bound entry stores the player's UUID under "o" and the augment's soulbindName under
        // "n".
        NBTTagCompound soulbindTag = new NBTTagCompound();
        soulbindTag.func_186854_a("o", inputUUID);
        soulbindTag.func_74778_a("n", inputAugment.func_77978_p().func_74779_i("soulbindName"));

        // Reading with type 10 gives the existing list, or a new empty one when absent. Writing it
        // back stores that new list on the relic.
        NBTTagList boundList = relicStack.func_77978_p().func_150295_c("bound", 10);
        boundList.func_74742_a(soulbindTag);
        relicStack.func_77978_p().func_74782_a("bound", boundList);

        return relicStack;
    }

}
