/*
 * A lootcore item whose metadata selects a BossLootcoreVariant, which supplies both the drop list
 * and the translated name. The creative listing creates one stack per variant, with metadata equal
 * to the variant's ordinal. That ordinal range is what getVariant expects.
 */
package com.dravinix.botania_reliquary.items.relics;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BossLootcoreVariant;
import unnamed.UpgradeStats;

public class BossLootcore extends ItemLootcore {
    public BossLootcore(String name, boolean avatarLootcore) {
        super(name, avatarLootcore);
    }

    @Override
    public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> stacks) {
        // Stacks are listed in this item's own tab and the search tab.
        if (!func_194125_a(tabs)) return;
        for (int i = 0; i < BossLootcoreVariant.values().length; i++)
            stacks.add(new ItemStack(this, 1, i));
    }

    @Override
    public List<UpgradeStats> getDrops(ItemStack stack) { return getVariant(stack).drops; }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        BossLootcoreVariant type = getVariant(stack);
        // The key is the item's translation key plus .name. plus the lowercase variant name, so a
        // variant FOO gives key + ".name.foo".
        return I18n.func_135052_a(func_77658_a() + ".name." + type.name().toLowerCase());
    }

    @Override
    protected String getBaseName() { return "boss_lootcore"; }

    @Override
    public int getVariantCount() { return BossLootcoreVariant.values().length; }

    public BossLootcoreVariant getVariant(ItemStack stack) {
        // Metadata indexes the variant array directly, so it must lie in 0..count-1.
        return BossLootcoreVariant.values()[stack.func_77960_j()];
    }
}
