/*
 * Magnet relic of the divine type with a range of 32. It always picks up items, except those whose
 * registry name is listed in IGNORED_ITEMS or that Botania's magnet blacklist flags.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import vazkii.botania.api.BotaniaAPI;

public class DivineMagnetRingItem extends MagnetRelic {

    private static final List<ResourceLocation> IGNORED_ITEMS = Lists.newArrayList(
            new ResourceLocation("appliedenergistics2", "crystal_seed")
    );

    public DivineMagnetRingItem(String name) {
        super(name);
        this.magnetRange = 32;
    }

    @Override
    protected boolean isPickupEnabled() {
        return true;
    }

    @Override
    protected boolean isBlacklisted(ItemStack stack) {
        // Looks up the stack's registry name and checks it against the list, then against
        // Botania's API.
        return IGNORED_ITEMS.contains(Item.field_150901_e.func_177774_c(stack.func_77973_b()))
                || BotaniaAPI.isItemBlacklistedFromMagnet(stack);
    }

    @Override
    public IRelic.RelicType getRelicType() {
        return IRelic.RelicType.DIVINE;
    }
    
    @Nullable
    @Override
	public ResourceLocation getAdvancement() {
		// Returns null, meaning the ring has no advancement.
		return null;
	}
}
