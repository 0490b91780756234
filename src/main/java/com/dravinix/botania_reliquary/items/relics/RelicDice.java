/*
 * Holds the weighted loot tables behind a relic dice item and answers which entry matches a stack
 * or comes up on a random roll. The dice, common and rare lists are built on first access and
 * cached on the instance, so config levels and loaded mods are read only once. findDrop searches
 * the three lists in that order and returns the first entry matching item and metadata.
 * getRandomDrop joins all three and passes them to pickWeighted, which picks one entry in
 * proportion to its weight.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import unnamed.BotaniaReliquary;
import unnamed.FeatureConfig;
import unnamed.ModLoadCache;
import unnamed.RelicHooks;

import vazkii.botania.common.item.relic.ItemDice;

public class RelicDice extends com.dravinix.botania_reliquary.items.ExtendedRelicItem {
    /**
     * Null until the matching getter first runs; the getters own these lists and return them
     * directly.
     */
    private List<ItemInstance> diceDrops, commonDrops, rareDrops;

    public static int DEFAULT_WEIGHT = 10;
    public static int ALT_WEIGHT = 10;

    public RelicDice(String name) {
        super(name);
        func_77655_b(name);
    }

    @Nullable
    public ItemInstance findDrop(ItemStack stack) {
        ItemInstance drop = findDrop(stack, getDiceDrops());
        if (drop == null) drop = findDrop(stack, getCommonDrops());
        if (drop == null) drop = findDrop(stack, getRareDrops());

        return drop;
    }

    @Nullable
    private ItemInstance findDrop(ItemStack stack, Collection<ItemInstance> drops) {
        for (ItemInstance instance : drops) {
            if (instance.item.equals(stack.func_77973_b()) && instance.meta == stack.func_77960_j())
                return instance;
        }
        return null;
    }

    /**
     * One weighted roll over the dice, common and rare lists together; an entry's chance is its
     * weight over the sum of all weights, and entries of weight 0 or less never come up. Null when
     * no entry has a weight.
     */
    @Nullable
    public ItemInstance getRandomDrop(Random random) {
        List<ItemInstance> drops = new ArrayList<>(getDiceDrops());
        drops.addAll(getCommonDrops());
        drops.addAll(getRareDrops());
        return pickWeighted(drops, random);
    }

    @Nullable
    static ItemInstance pickWeighted(List<ItemInstance> drops, Random random) {
        int total = 0;
        for (ItemInstance instance : drops)
            total += Math.max(0, instance.weight);
        if (total <= 0) return null;

        int roll = random.nextInt(total);
        for (ItemInstance instance : drops) {
            roll -= Math.max(0, instance.weight);
            if (roll < 0) return instance;
        }
        return null;
    }

    public List<ItemInstance> getDiceDrops() {
        if (diceDrops == null) {
            // Copies Botania's relic list into a new ArrayList, so the additions below do not
            // change the list ItemDice returns.
            diceDrops = new ArrayList<>(ItemDice.getRelicItems());

            if (FeatureConfig.level >= 4) {
                if (ModLoadCache.isLoaded("vampirism"))
                    diceDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.VAMPIRE_SLAYER, 0, 25));

                // Metadata 12 of the flight tiara goes in the dice list, while metadata 11 goes in
                // the rare list.
                diceDrops.add(new ItemInstance(BotaniaItems.FLIGHTTIARA, 12, 25));
            }

        }

        return diceDrops;
    }

    public List<ItemInstance> getCommonDrops() {
        if (commonDrops == null) {
            commonDrops = new ArrayList<>(Arrays.asList(
                    new ItemInstance(BotaniaReliquary.ItemHolder.DARKNESS_AXE, 0, 4),
                    new ItemInstance(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 7, TerrapickBoreyUpgrade.SHOW_GAIA_LOOT ? 2 : 0),
                    new ItemInstance(BotaniaReliquary.ItemHolder.ULTIMATE_TOTEM, 0, 3),
                    new ItemInstance(BotaniaReliquary.ItemHolder.SHADOW_SCROLL, 0, 4),
                    new ItemInstance(BotaniaReliquary.ItemHolder.BLACK_HOLE_AMULET, 0, 2)));

            if (RelicHooks.isVampirismLoaded())
                commonDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.INFINITE_BOTTLE, 0, 5));

            // The magnet ring entry is added only when its holder field has been filled.
            if (FeatureConfig.level >= 3 && BotaniaReliquary.ItemHolder.RELIC_MAGNET_RING != null)
                commonDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.RELIC_MAGNET_RING, 0, 3));

            if (FeatureConfig.level >= 4 && ModLoadCache.isLoaded("vampirism"))
                commonDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.SUNSCREEN_UMBRELLA, 0, 5));

            if (FeatureConfig.level >= 5 && ModLoadCache.isLoaded("tfc"))
                commonDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.BOTTOMLESS_FLASK, 0, 4));
        }
        return commonDrops;
    }

    public List<ItemInstance> getRareDrops() {
        if (rareDrops == null) {
            rareDrops = new ArrayList<>(Arrays.asList(
                    new ItemInstance(BotaniaReliquary.ItemHolder.IMMORTAL_CORE, 0, 1),
                    new ItemInstance(BotaniaReliquary.ItemHolder.IMMORTAL_SHARD, 0, 2),
                    new ItemInstance(BotaniaReliquary.ItemHolder.ULTIMATE_CORE, 0, 3),
                    new ItemInstance(BotaniaReliquary.ItemHolder.ULTIMATE_SHARD, 0, 16)));

            if (FeatureConfig.level >= 4) {
                if (ModLoadCache.isLoaded("vampirism"))
                    rareDrops.add(new ItemInstance(BotaniaReliquary.ItemHolder.SUNSCREEN_SHIELD, 0, 8));

                rareDrops.add(new ItemInstance(BotaniaItems.FLIGHTTIARA, 11, 2));
            }
        }

        return rareDrops;
    }

    @GameRegistry.ObjectHolder("botania")
    public static class BotaniaItems {
        public static final Item FLIGHTTIARA = null;
    }
}
