/*
 * Defines a relic item with variants numbered 0 to getMaxMeta, each listed in the creative tab,
 * given its own translation key and bound to one shared inventory model. A botania_reliquary:meta
 * property exposes the stack's number so model overrides can read it.
 */
package unnamed;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;

public class RelicVariant extends com.dravinix.botania_reliquary.items.ModelItemBases.ModelItem {

    public RelicVariant(String name) {
        super(name);

        this.func_77637_a(BotaniaReliquary.creativeTab);
        this.field_77787_bX = true;

        this.func_185043_a(new ResourceLocation("botania_reliquary", "meta"), (stack, world, entity) -> stack.func_77960_j());
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        super.func_150895_a(tab, items);
        if (this.func_194125_a(tab)) {
            // After the base call's entries, adds stacks 1 through getMaxMeta, which is five
            // stacks with the default of 5.
            for (int i = 1; i <= this.getMaxMeta(); ++i)
                items.add(new ItemStack(this, 1, i));
        }
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Meta 0 keeps the base key; meta 3 becomes the base key followed by ".3".
        if (itemStack.func_77960_j() == 0) return super.func_77667_c(itemStack);
        else return super.func_77667_c(itemStack) + "." + itemStack.func_77960_j();
    }

    public int getMaxMeta() {
        return 5;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return ModRarities.dummy;
    }


    @Override
    public void initModel() {
        ModelResourceLocation model = new ModelResourceLocation(this.getRegistryName(), "inventory");
        // The loop starts at 0, so all six metas share the same model location.
        for (int i = 0; i <= this.getMaxMeta(); ++i)
            ModelLoader.setCustomModelResourceLocation(this, i, model);
    }
}
