/*
 * Holds three fixed reward pools (basic, advanced and ultimate) of ItemInstance entries and
 * answers two questions about them: which entry matches a given stack, and which entry a single
 * weighted roll picks. Each pool is built once, on its first request, from a fixed base list plus
 * entries that depend on FeatureConfig.level and on which mods ModLoadCache reports as loaded.
 * Both findInstance and getRandomDrop read the pools only through the getters, so the lazy build
 * always runs before either uses them.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;
import com.meteor.extrabotany.common.item.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;

import unnamed.BotaniaReliquary;
import unnamed.FeatureConfig;
import unnamed.ModLoadCache;

public class DiceOfImmortality extends com.dravinix.botania_reliquary.items.ExtendedRelicItem {
    public static int basicChance = 90;
    public static int advancedChance = 70;

    public DiceOfImmortality(String name) {
        super(name);
        func_77655_b(name);
    }

    @Nullable
    public ItemInstance findInstance(ItemStack stack) {
        // Pools are searched in the order basic, advanced, ultimate and the first hit wins, so an
        // item and meta pair present in two pools resolves to the earlier one; null means the
        // stack is in none of them.
        ItemInstance instance = findInstance(stack, getBasicItems());
        if (instance == null)
            instance = findInstance(stack, getAdvancedItems());
        if (instance == null)
            instance = findInstance(stack, getUltimateItems());
        return instance;
    }

    @Nullable
    private ItemInstance findInstance(ItemStack stack, Collection<ItemInstance> collection) {
        for (ItemInstance instance : collection) {
            // A match needs both the same item and the same meta, so the two terrapick upgrade
            // entries (meta 10 in advanced, 11 in ultimate) are told apart.
            if (instance.item.equals(stack.func_77973_b()) && instance.meta == stack.func_77960_j())
                return instance;
        }

        return null;
    }

    /**
     * One weighted roll over the basic, advanced and ultimate pools together, the way the dice of
     * eternity rolls its lists. Null when no entry has a weight.
     */
    @Nullable
    public ItemInstance getRandomDrop(Random random) {
        // A new list is built on each call so the cached pools are never changed, and the
        // basic-advanced-ultimate order is the order pickWeighted sees.
        List<ItemInstance> drops = new ArrayList<>(getBasicItems());
        drops.addAll(getAdvancedItems());
        drops.addAll(getUltimateItems());
        return RelicDice.pickWeighted(drops, random);
    }

    private List<ItemInstance> basicItems;

    public List<ItemInstance> getBasicItems() {
        // The pool is filled on the first call and cached in the field, so FeatureConfig.level and
        // loaded mods are read only then; later changes do not reach an already built list.
        if (basicItems == null) {
            basicItems = new ArrayList<>(Arrays.asList(
                    new ItemInstance(ModItems.material, 7, 500),
                    new ItemInstance(ModItems.material, 6, 250),
                    new ItemInstance(ModItems.material, 9, 250),
                    new ItemInstance(ModItems.material, 5, 150),
                    new ItemInstance(ModItems.material, 8, 150),
                    new ItemInstance(ModItems.material, 1, 50),
                    new ItemInstance(ModItems.material, 3, 50),

                    new ItemInstance(ModItems.godcore, 0, 10),
                    new ItemInstance(ModItems.godcore, 1, 10),
                    new ItemInstance(ModItems.godcore, 3, 10),
                    new ItemInstance(ModItems.godcore, 4, 10),
                    new ItemInstance(ModItems.silenteternity, 0, 3),
                    new ItemInstance(ModItems.godcore, 2, 3)
            ));
            // The tool skin entry with meta 5 joins the basic pool only from level 5 up.
            if (FeatureConfig.level >= 5) {
                basicItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.TOOL_SKIN, 5, 5));
            }
        }
        return basicItems;
    }

    private List<ItemInstance> advancedItems;

    public List<ItemInstance> getAdvancedItems() {
        if (advancedItems == null) {
            advancedItems = new ArrayList<>(Arrays.asList(

                    new ItemInstance(BotaniaReliquary.ItemHolder.ULTIMATE_ARMOR_SHARD, 0, 5),
                    new ItemInstance(BotaniaReliquary.ItemHolder.ULTIMATE_ARMOR_CORE, 0, 1)
            ));
            // Below level 3 the terrapick upgrade (meta 10) is always listed, with a last value of
            // 0 when SHOW_GAIA_LOOT is false, so findInstance still recognises it; from level 3
            // the sigil takes its place, and only if thaumcraft is loaded.
            if (FeatureConfig.level < 3) {
                advancedItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 10, TerrapickBoreyUpgrade.SHOW_GAIA_LOOT ? 3 : 0));
            } else {
                if (ModLoadCache.isLoaded("thaumcraft")) {
                    advancedItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.WARP_WARD_SIGIL, 0, 5));
                }
            }
            // The mod-dependent entries stack up, so at level 4 with oneblock and bloodmagic
            // loaded the advanced pool grows from two entries to four, or five if thaumcraft is
            // also loaded.
            if (FeatureConfig.level >= 4) {
                if (ModLoadCache.isLoaded("oneblock")) {
                    advancedItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.MINERS_INSISTENCY, 0, 2));
                }
                if (ModLoadCache.isLoaded("vampirism")) {
                    advancedItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.ALMANAC, 0, 5));
                }
                if (ModLoadCache.isLoaded("bloodmagic")) {
                    advancedItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.SACRIFICIAL_MANA_DAGGER, 0, 5));
                }
            }
        }
        return advancedItems;
    }

    private List<ItemInstance> ultimateItems;

    public List<ItemInstance> getUltimateItems() {
        if (ultimateItems == null) {
            ultimateItems = new ArrayList<>(Arrays.asList(

                    new ItemInstance(BotaniaReliquary.ItemHolder.IMMORTAL_ARMOR_SHARD, 0, 50),
                    new ItemInstance(BotaniaReliquary.ItemHolder.IMMORTAL_ARMOR_CORE, 0, 10),
                    new ItemInstance(BotaniaReliquary.ItemHolder.ODIN_HEART, 0, 1)
            ));
            if (FeatureConfig.level < 3) {
                // Mirrors the advanced pool: meta 11 of the upgrade, with a last value of 5 or 0,
                // and only below level 3.
                ultimateItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 11, TerrapickBoreyUpgrade.SHOW_GAIA_LOOT ? 5 : 0));
            }
            if (FeatureConfig.level >= 4) {
                if (ModLoadCache.isLoaded("bloodmagic")) {
                    ultimateItems.add(new ItemInstance(BotaniaReliquary.ItemHolder.SACRIFICE_PENDANT, 0, 25));
                }
            }
        }
        return ultimateItems;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The item's own description comes first, then a blank separator line, then whatever the
        // parent class appends.
        IRelic.addStringToTooltip(I18n.func_135052_a("item.dice_of_immortality.desc"), tooltip);
        tooltip.add("");
        super.func_77624_a(stack, world, tooltip, flag);
    }

}
