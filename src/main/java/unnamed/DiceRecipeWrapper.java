/*
 * Supplies JEI with one recipe per drop tier of the dice of eternity. The dice is the single
 * input, the tier's items are the outputs, and the tier name is drawn centred. Tiers are built
 * lazily from three drop lists of the dice item on the first getTiers call and reused after that;
 * only the first tier is marked primary.
 */
package unnamed;

import com.dravinix.botania.item.ItemInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class DiceRecipeWrapper implements IRecipeWrapper {
    private static List<Tier> tiers = null;

    public final Tier tier;

    public static List<Tier> getTiers() {
        if (tiers == null) {
            tiers = Arrays.asList(
                new Tier(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY.getDiceDrops(), "Common", true),
                new Tier(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY.getCommonDrops(), "\u00a76Rare"),
                new Tier(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY.getRareDrops(), "\u00a7cImmortal")
            );
        }
        return tiers;
    }

    public DiceRecipeWrapper(Tier tier) {
        this.tier = tier;
    }

    @Override
    public void getIngredients(@Nonnull IIngredients ingredients) {
        ingredients.setInput(VanillaTypes.ITEM, new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY));
        ingredients.setOutputs(VanillaTypes.ITEM, tier.stacks);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // Centres the name on x = 85 by subtracting half its pixel width, so a 40-pixel name
        // starts at 65. It is drawn at y 56 in opaque white with the shadow flag set.
        minecraft.field_71466_p.func_175065_a(tier.name, 85 - (minecraft.field_71466_p.func_78256_a(tier.name) >> 1), 56, 0xFFFFFFFF, true);
    }

    public static class Tier {
        public final List<ItemStack> stacks = new ArrayList<>();
        public final String name;
        public final boolean primary;

        public Tier(List<ItemInstance> instances, String name) {
            this(instances, name, false);
        }

        public Tier(List<ItemInstance> instances, String name, boolean primary) {
            this.name = name;
            this.primary = primary;

            // Drops entries with a weight of zero or less and lists the rest lightest first. For
            // example, weights 5, 0, 2 yield the weight-2 stack, then the weight-5 stack.
            for (ItemInstance instance : instances.stream()
                                                  .filter(instance -> instance.weight > 0)
                                                  .sorted(Comparator.comparingInt(ItemInstance::getWeight))
                                                  .collect(Collectors.toList())) {

                stacks.add(instance.newStack());
            }
        }
    }
}
