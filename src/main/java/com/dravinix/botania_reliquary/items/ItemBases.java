/*
 * Two abstract bases, one for plain items and one for block items. Their constructors pass
 * BotaniaReliquary.creativeTab to func_77637_a, build a botania_reliquary registry name, set the
 * func_77655_b name and queue the object in ModelEventHandler. Both build the same two-part
 * tooltip: func_77624_a reads the func_77658_a name, then adds a shift section followed by a ctrl
 * section. Each section lists the consecutive numbered translation keys, plus any subclass extras,
 * when its flag is true, and a single hint line when it is false. Subclasses switch a section on
 * through hasShiftTooltip or hasCtrlTooltip and add lines through addShiftExtra or addCtrlExtra.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BotaniaReliquary;
import unnamed.ModelEventHandler;

public final class ItemBases {

    public static abstract class BaseItem extends Item {
        /**
         * One name string feeds both the registry path and func_77655_b, so "foo" becomes
         * botania_reliquary:foo.
         */
        public BaseItem(final String name) {
            this.func_77637_a(BotaniaReliquary.creativeTab);
            this.setRegistryName(new ResourceLocation("botania_reliquary", name));
            this.func_77655_b(name);
            ModelEventHandler.items.add((ModelItemBases.ModelItem) this);
        }

        /**
         * Registers the inventory model under the item's registry name.
         */
        @SideOnly(Side.CLIENT)
        public void registerModel() {
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            // Parent lines come first, and the shift section is appended before the ctrl section.
            super.func_77624_a(stack, world, tooltip, advanced);
            final String name = this.func_77658_a();
            // Without a non-empty name no keys can be built, so both sections are skipped.
            if (name != null && !name.isEmpty()) {
                this.addShiftTooltip(stack, world, tooltip, advanced, name, GuiScreen.func_146272_n());
                this.addCtrlTooltip(stack, world, tooltip, advanced, name, GuiScreen.func_146271_m());
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addCtrlTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced, final String name, final boolean ctrl) {
            // The section exists when name + ".actrldesc0" passes I18n.func_188566_a or
            // hasCtrlTooltip returns true; otherwise nothing at all is added.
            if (I18n.func_188566_a(name + ".actrldesc0") || this.hasCtrlTooltip(stack, world, tooltip, advanced)) {
                if (ctrl) {
                    // Subclass extras come before the numbered lines.
                    this.addCtrlExtra(stack, world, tooltip, advanced);
                    for (int i = 0; I18n.func_188566_a(name + ".actrldesc" + i); ++i) {
                        tooltip.add(I18n.func_135052_a(name + ".actrldesc" + i));
                    }
                } else {
                    // With the flag false, only the hint line is shown, in place of all the ctrl
                    // content.
                    tooltip.add(I18n.func_135052_a(this.getCtrlHint()));
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean hasCtrlTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            // Off by default, so only the presence of translation keys turns the ctrl section on.
            return false;
        }

        /**
         * Empty hook; overrides add lines ahead of the numbered ctrl lines.
         */
        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addCtrlExtra(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        }

        @SideOnly(Side.CLIENT)
        public String getCtrlHint() {
            return I18n.func_135052_a("reliquary.tooltip.ctrl");
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addShiftTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced, final String name, final boolean shift) {
            // Same rule as the ctrl section, using the ashiftdesc keys and hasShiftTooltip.
            if (I18n.func_188566_a(name + ".ashiftdesc0") || this.hasShiftTooltip(stack, world, tooltip, advanced)) {
                if (shift) {
                    this.addShiftExtra(stack, world, tooltip, advanced);
                    for (int i = 0; I18n.func_188566_a(name + ".ashiftdesc" + i); ++i) {
                        tooltip.add(I18n.func_135052_a(name + ".ashiftdesc" + i));
                    }
                } else {
                    // The shift hint is added exactly as getShiftHint returns it, so an override
                    // controls the whole line.
                    tooltip.add(this.getShiftHint());
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean hasShiftTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            // Off by default; a subclass returning true gets the section even without an
            // ashiftdesc0 key.
            return false;
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addShiftExtra(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        }

        @SideOnly(Side.CLIENT)
        public String getShiftHint() {
            return I18n.func_135052_a("reliquary.tooltip.shift");
        }
    }

    /**
     * Base for block items, whose names come from the block's registry name rather than from a
     * string argument.
     */
    public static abstract class BaseItemBlock extends ItemBlock {
        public BaseItemBlock(final Block block) {
            super(block);
            // The name is read from the block, so the block needs a registry name before this
            // constructor runs.
            final String name = block.getRegistryName().func_110623_a();
            this.func_77637_a(BotaniaReliquary.creativeTab);

            // Subclasses return false from shouldSetRegistryName to leave the registry name unset
            // here.
            if (this.shouldSetRegistryName()) {
                this.setRegistryName(new ResourceLocation("botania_reliquary", name));
            }

            this.func_77655_b(name);
            // Block items go to ModelEventHandler.itemBlocks, a separate list from the one plain
            // items use.
            ModelEventHandler.itemBlocks.add(this);
        }

        public boolean shouldSetRegistryName() {
            return true;
        }

        @SideOnly(Side.CLIENT)
        public void registerModel() {
            // Depends on getRegistryName, which this class sets only when shouldSetRegistryName is
            // true.
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            // The tooltip logic from here down mirrors BaseItem line for line, so a change in one
            // class needs the same change in the other.
            super.func_77624_a(stack, world, tooltip, advanced);
            final String name = this.func_77658_a();
            if (name != null && !name.isEmpty()) {
                this.addShiftTooltip(stack, world, tooltip, advanced, name, GuiScreen.func_146272_n());
                this.addCtrlTooltip(stack, world, tooltip, advanced, name, GuiScreen.func_146271_m());
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addCtrlTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced, final String name, final boolean ctrl) {
            // The section is shown when name + ".actrldesc0" passes the check or hasCtrlTooltip
            // returns true.
            if (I18n.func_188566_a(name + ".actrldesc0") || this.hasCtrlTooltip(stack, world, tooltip, advanced)) {
                if (ctrl) {
                    this.addCtrlExtra(stack, world, tooltip, advanced);
                    // Same consecutive-index loop as in BaseItem: the first missing index stops
                    // it.
                    for (int i = 0; I18n.func_188566_a(name + ".actrldesc" + i); ++i) {
                        tooltip.add(I18n.func_135052_a(name + ".actrldesc" + i));
                    }
                } else {
                    tooltip.add(I18n.func_135052_a(this.getCtrlHint()));
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean hasCtrlTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            return false;
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addCtrlExtra(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        }

        @SideOnly(Side.CLIENT)
        public String getCtrlHint() {
            return I18n.func_135052_a("reliquary.tooltip.ctrl");
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addShiftTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced, final String name, final boolean shift) {
            // The section is shown when name + ".ashiftdesc0" passes the check or hasShiftTooltip
            // returns true.
            if (I18n.func_188566_a(name + ".ashiftdesc0") || this.hasShiftTooltip(stack, world, tooltip, advanced)) {
                if (shift) {
                    this.addShiftExtra(stack, world, tooltip, advanced);
                    for (int i = 0; I18n.func_188566_a(name + ".ashiftdesc" + i); ++i) {
                        tooltip.add(I18n.func_135052_a(name + ".ashiftdesc" + i));
                    }
                } else {
                    tooltip.add(this.getShiftHint());
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean hasShiftTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
            // Off by default here as well.
            return false;
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addShiftExtra(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        }

        @SideOnly(Side.CLIENT)
        public String getShiftHint() {
            return I18n.func_135052_a("reliquary.tooltip.shift");
        }
    }
}
