package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import net.minecraft.item.ItemStack;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Relic checks on stacks: the item kind, and the soulbind tag any stack may carry.
 */
public class RelicTags {

    public static boolean isRelic(ItemStack stack) {
        return stack.func_77973_b() instanceof vazkii.botania.api.item.IRelic;
    }

    public static boolean isFlagged(ItemStack stack) {
        return ItemNBTHelper.verifyExistance(stack, IRelic.TAG_SOULBIND_UUID);
    }
}
