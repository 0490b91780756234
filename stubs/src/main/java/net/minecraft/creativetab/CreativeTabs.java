// Stand-in for Minecraft's creative inventory tab: a label, an icon and the items listed in it.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /** The search tab lists every item. */
    public static final CreativeTabs field_78027_g = new CreativeTabs("search") {
        @Override
        public ItemStack func_78016_d() {
            // Empty icon; Minecraft shows a compass.
            return ItemStack.field_190927_a;
        }
    };

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    @Override
    public String toString() {
        return "CreativeTabs{" + label + "}";
    }
}
