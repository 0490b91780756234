/*
 * Fills the shared RECIPES list with mana-costed upgrade, soulbind and axe-booster recipes.
 * registerRecipes only appends and never clears, so calling it twice adds every recipe a second
 * time. Several entries reuse the same axe and orb stack objects rather than copies.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

public class BoreyRecipes {

    public static final List<BoreyUpgradeRecipe> RECIPES = new ArrayList<>();

    public static void registerRecipes() {
    	
    	ItemStack terrapick = new ItemStack(ModItems.terraPick);
        ItemTerraPick.setMana(terrapick, 19999);

        // The first upgrade, from a plain terra pick holding 19999 mana, exists only when at least
        // one mana level is configured, and costs 10000.
        if (TerraPickBorey.Config.manaLevels.size() > 0)
            RECIPES.add(BoreyUpgradeRecipe.createRecipe(
                    terrapick,
                    new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE),
                    10000));

        // Each level i up to size minus 2 upgrades to i+1 at a cost of i*10000+20000. With three
        // levels, i=0 costs 20000 and i=1 costs 30000, and no recipe starts from the top level.
        for (int i = 0; i < TerraPickBorey.Config.manaLevels.size() - 1; i++)
            RECIPES.add(BoreyUpgradeRecipe.createRecipe(
                    TerraPickBorey.TerraPickData.createStack(i),
                    new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 1, i + 1),
                    (i * 10000) + 20000));

        ItemStack axe = new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE);
        ItemStack orb = new ItemStack(BotaniaReliquary.ItemHolder.ORB_OF_DOMINANCE);

        // Each stack gets a fresh empty tag before IRelic.bindToUUID_ is called on it.
        axe.func_77982_d(new NBTTagCompound());
        orb.func_77982_d(new NBTTagCompound());

        IRelic.bindToUUID_(new UUID(0,0),axe);
        IRelic.bindToUUID_(new UUID(0,0),orb);

        RECIPES.add(new SoulbindAugmentRecipe(axe, orb, 5000000));

        // The slasher item is optional, so its recipes are added only when it is registered.
        if (BotaniaReliquary.ItemHolder.GAIA_SLASHER != null) {
            // Metadata 0 to 4 cost 2000000 + 2500000*i, which runs from 2,000,000 up to 12,000,000
            // at i=4.
            for (int i = 0; i < 5; i++) {
                ItemStack slasher = new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, i);
                slasher.func_77982_d(new NBTTagCompound());
                IRelic.bindToUUID_(new UUID(0,0),slasher);
                RECIPES.add(new SoulbindAugmentRecipe(slasher, orb, 2000000 + (2500000 * i)));
            }
        }

        // Booster tiers 0 to 3 each add 5,000,000 to the cost, and the last argument rises by 3
        // per tier.
        RECIPES.add(new AxeChanceRecipe(axe, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE_BOOSTER), 5000000, 3));
        RECIPES.add(new AxeChanceRecipe(axe, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE_BOOSTER, 1, 1), 10000000, 6));
        RECIPES.add(new AxeChanceRecipe(axe, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE_BOOSTER, 1, 2), 15000000, 9));
        RECIPES.add(new AxeChanceRecipe(axe, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE_BOOSTER, 1, 3), 20000000, 12));
    }

}
