/*
 * A relic whose stack metadata selects an EnumSkin. The creative tab gets one stack per skin whose
 * shouldAdd is true, and the display name wraps the skin's formatted name in a label key. Each
 * skin id gets its own inventory model, and the tooltip lists the skin's stat modifiers after the
 * base lines. Rarity is always RARE.
 */
package com.dravinix.botania_reliquary.items;

import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.StatModifier;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.RelicRarities;

public class SkinnedRelicItem extends RelicItem.Base {

    public SkinnedRelicItem(String name) {
        super(name);
        this.func_77627_a(true);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if (func_194125_a(tab)) {
            for (EnumSkin skin : EnumSkin.values())
                if (skin.shouldAdd()) {
                    // Metadata is the skin's id field, which is also what forId resolves in the
                    // name and tooltip code.
                    list.add(new ItemStack(this, 1, skin.id));
                }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        EnumSkin skin = EnumSkin.forId(stack.func_77960_j());
        // Metadata that maps to no skin falls back to the base name.
        if (skin == null) return super.func_77653_i(stack);
        // If func_77658_a gives "item.blade", the key is "item.blade.name.label", with the skin
        // name as its argument.
        return I18n.func_135052_a(String.format("%s.name.label", func_77658_a()), skin.getFormattedName());
    }

    @Override
    public void registerModels() {
        for (int i = 0; i < EnumSkin.values().length; i++) {
            ResourceLocation location = EnumSkin.values()[i].modelLocation;
            // Each "item/" in the skin's model path becomes "dummy/", e.g. "item/blade" loads
            // "dummy/blade" in the same namespace.
            ModelLoader.setCustomModelResourceLocation(this, EnumSkin.values()[i].id, new ModelResourceLocation(new ResourceLocation(location.func_110624_b(), location.func_110623_a().replace("item/", "dummy/")), "inventory"));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        EnumSkin skin = EnumSkin.forId(stack.func_77960_j());
        if (skin == null) return;
        // Skins without stats add no heading line.
        if (skin.stats.length == 0) return;
        tooltip.add(I18n.func_135052_a("reliquary.weapon.skin.stats"));
        for (StatModifier statModifier : skin.stats) {
            tooltip.add(statModifier.type.getFormattedNameRaw(statModifier.value));
        }
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return RelicRarities.RARE;
    }
}
