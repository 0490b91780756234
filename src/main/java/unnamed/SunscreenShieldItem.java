package unnamed;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Vampirism relic of the rare dice drops; like the sunscreen umbrella, its tooltip tells whether
 * the Vampirism integration is present.
 */
public class SunscreenShieldItem extends com.dravinix.botania_reliquary.items.RelicItem {

    public SunscreenShieldItem(String name) {
        super(name);
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        // The integration line always comes first, and the blank line then sets it apart from the
        // parent's tooltip lines.
        if (ModChecker.isModLoaded("vampirism")) list.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
        else list.add(I18n.func_135052_a("modtooltip.integration.nomod"));

        list.add("");

        super.func_77624_a(stack, world, list, flag);
    }
}
