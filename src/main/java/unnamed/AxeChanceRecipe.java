/*
 * Turns a DarknessAxe into a copy carrying a random "borealis:chance" value in its tag compound,
 * as the result of an upgrade recipe. checkNbt passes any other input, and for an axe input it
 * requires the target stack to have a compound, which buildResult needs in order to write the
 * value.
 */
package unnamed;

import java.security.SecureRandom;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import com.dravinix.botania_reliquary.items.relics.DarknessAxe;

public class AxeChanceRecipe extends BoreyUpgradeRecipe {
    private final int maxChance;
    private static final SecureRandom RANDOM = new SecureRandom();

    public AxeChanceRecipe(ItemStack axe, ItemStack booster, int mana, int maxChance) {
        super(axe, booster, mana);

        this.maxChance = maxChance;
    }

    @Override
    protected boolean checkNbt(ItemStack input, ItemStack target) {
        if (!(input.func_77973_b() instanceof DarknessAxe)) return true;
        return target.func_77978_p() != null;
    }

    @Override
    public ItemStack buildResult(ItemStack axe, ItemStack booster) {
        if (!(axe.func_77973_b() instanceof DarknessAxe)) throw new IllegalArgumentException("input must be an axe");

        axe = axe.func_77946_l();

        NBTTagCompound comp = axe.func_77978_p();
        if (comp == null) throw new IllegalArgumentException("input axe must have an existing owner");

        // The value lies in 1 to maxChance * 10, so a maxChance of 5 gives 1 to 50.
        comp.func_74768_a("borealis:chance", RANDOM.nextInt(maxChance * 10) + 1);

        return axe;
    }
}
