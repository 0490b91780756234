/*
 * A relic with variantCount metadata variants. Metadata 0 uses the parent's name, model and
 * listing, and higher values use numbered keys and model paths. The tooltip collects numbered
 * description lines, then an energy line when FuelRegistry has a fuel for the stack, then shift
 * lines when their first key exists, and finally the parent's tooltip. The foil flag raises the
 * rarity to ANCIENT and forces the glint. Concrete only exposes the three-argument constructor.
 */
package com.dravinix.botania_reliquary.items;

import com.dravinix.botania_reliquary.energy.FuelRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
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

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;

import unnamed.RelicRarities;

public class VariantRelicItem extends RelicItem.Base {
    public final int variantCount;
    protected boolean foil;

    public VariantRelicItem(String name) {
        this(name, false);
    }

    public VariantRelicItem(String name, boolean foil) {
        this(name, foil, 1);
    }

    public VariantRelicItem(String name, boolean foil, int variantCount) {
        super(name);
        this.foil = foil;
        // Counts below 1 are clamped to 1, so 0 or -3 gives one variant.
        this.variantCount = Math.max(1, variantCount);
        func_77627_a(variantCount > 1);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        super.func_150895_a(tab, list);
        if (func_194125_a(tab)) {
            // The loop starts at 1, so it never adds metadata 0.
            for(int i = 1; i < variantCount; i++) {
                list.add(new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public void registerModels() {
        super.registerModels();
        ResourceLocation registryName = getRegistryName();
        // A null registry name skips every numbered model. For "mod:relic" and i = 2 the model is
        // "mod:relic.2" with the inventory variant.
        for(int i = 1; registryName != null && i < variantCount; i++) {
            ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(new ResourceLocation(registryName.func_110624_b(), registryName.func_110623_a() + "." + i), "inventory"));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        if(stack.func_77960_j() == 0)
            return super.func_77653_i(stack);
        // Metadata 3 looks up func_77658_a followed by ".3.name".
        return I18n.func_135052_a(String.format("%s.%d.name", func_77658_a(), stack.func_77960_j()));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        String descUnlocBase;
        // The trailing %d is filled for each line below. Metadata 2 gives "<unlocalized>.2.desc0",
        // "<unlocalized>.2.desc1" and so on, and metadata 0 gives "<unlocalized>.desc0".
        if (stack.func_77960_j() > 0)
            descUnlocBase = String.format("%s.%d.desc", func_77658_a(), stack.func_77960_j()) + "%d";
        else
            descUnlocBase = String.format("%s.desc", func_77658_a()) + "%d";

        // Reads at most 20 lines and stops at the first index whose key I18n.func_188566_a
        // rejects, so a gap hides every later line.
        for (int descline = 0; descline < 20; ++descline) {
            String format = String.format(descUnlocBase, descline);
            if (!I18n.func_188566_a(format))
                break;
            tooltip.add(I18n.func_135052_a(format));
        }
        if (FuelRegistry.instance != null) {
            BaseFuel fuel = FuelRegistry.instance.getFuels().get(stack);
            if (fuel != null)
                tooltip.add(I18n.func_135052_a("item.seraph_part.energy", fuel.getAmountOfEnergyInItem()));
        }
        // Unlike the description keys, this prefix includes metadata 0, e.g. "<unlocalized>.0".
        String subUnloc = func_77658_a() + "." + stack.func_77960_j();
        if (I18n.func_188566_a(subUnloc + ".ashiftdesc0"))
            addShiftTooltip(stack, worldIn, tooltip, flagIn, subUnloc, GuiScreen.func_146272_n());
        // The parent's tooltip lines come after this item's own lines.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return foil ? RelicRarities.ANCIENT : RelicRarities.RARE;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return foil || super.func_77636_d(stack);
    }

    public final static class Concrete extends VariantRelicItem {

        public Concrete(String name, boolean foil, int variantCount) {
            super(name, foil, variantCount);
        }

    }

}
