// Stand-in for Botania's relic interface: an item soulbound to one player by UUID.
package vazkii.botania.api.item;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IRelic {
    void bindToUUID(UUID uuid, ItemStack stack);

    UUID getSoulbindUUID(ItemStack stack);

    boolean hasUUID(ItemStack stack);

    // The advancement granted when the relic is obtained, if any.
    @Nullable
    default ResourceLocation getAdvancement() {
        return null;
    }
}
