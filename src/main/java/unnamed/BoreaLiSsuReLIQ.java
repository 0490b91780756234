package unnamed;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;

public class BoreaLiSsuReLIQ extends UpgradeStats {

    public final BiFunction<ItemStack, ItemStack, ItemStack> bOreALIsSUrEliQ = resultFunction;

    public BoreaLiSsuReLIQ(ItemStack stack, int level, int maxLevel, float base, float extra, float perLevel, boolean enabled, BiFunction<ItemStack, ItemStack, ItemStack> resultFunction, BorEaliSsureLiQ mode) {
        super(stack, level, maxLevel, base, extra, perLevel, enabled, resultFunction, mode);
    }

    public BoreaLiSsuReLIQ(ItemStack stack, int level, int maxLevel, float base, float extra, float perLevel, boolean enabled) {
        super(stack, level, maxLevel, base, extra, perLevel, enabled);
    }
}
