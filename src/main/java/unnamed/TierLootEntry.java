/*
 * Describes one Gaia loot tier as a loot entry: its translated description, the lootcore stack
 * that stands for it, the items it drops, the seraph part it yields and the drop lists shown on
 * the client. The LootTier and the avatar flag, both set in the constructor, choose every result.
 * Avatar entries use the avatar lootcore and drop an avatar summoning item instead of the tier's
 * own drops.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TierLootEntry extends LootEntry {
    LootTier tier;
    boolean avatar;

    public TierLootEntry(LootTier tier, boolean avatar) {
        this.tier = tier;
        this.avatar = avatar;
    }

    @Override
    public String getDescription() {
        // The key comes from the lower-cased tier name, so GAIA_I reads
        // "jei.gaia_loot.gaia_i.desc".
        return I18n.func_135052_a("jei.gaia_loot." + tier.name().toLowerCase() + ".desc");
    }

    @Override
    public ItemStack createLootcore() {
        // The tier ordinal is the item metadata, so reordering LootTier changes which lootcore
        // existing ids mean.
        ItemStack stack = (avatar ? BorealisRegistry.items.GAIA_AVATAR_LOOTCORE : BorealisRegistry.items.GAIA_LOOTCORE).createStack(tier.ordinal(), 0, false);
        // Binding happens only on the client side and only when a local player exists; otherwise
        // the stack is returned unbound.
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                IRelic.bindToUUID_(player.func_110124_au(), stack);
                IRelic.bindToName_(player.func_70005_c_(), stack);
            }
        }
        return stack;
    }

    /**
     * Filled on the first getDrops call; later calls return this same list without rebuilding it.
     */
    private List<ItemStack> cachedDrops = null;
    @Override
    public List<ItemStack> getDrops() {
        if (cachedDrops != null)
            return cachedDrops;

        // Avatar entries drop one summoning item whose metadata is the tier ordinal, whatever the
        // tier.
        if (avatar)
            return cachedDrops = Collections.singletonList(new ItemStack(BorealisRegistry.items.AVATAR_SUMMONING, 1, tier.ordinal()));

        switch (tier) {
            case GAIA_I:
                return cachedDrops = Arrays.asList(new ItemStack(ManaItems.manaResource, 1, 4), BorealisRegistry.items.PERSEVERANCE_ORB.createStack());
            case GAIA_II:
                return cachedDrops = Arrays.asList(new ItemStack(ManaItems.manaResource, 1, 14), BorealisRegistry.items.DETERMINATION_ORB.createStack());
            case EB_GAIA_III:
                return cachedDrops = Arrays.asList(new ItemStack(ModMaterials.material, 1, 6), BorealisRegistry.items.BRAVERY_ORB.createStack());
            case EB_VOID_HERRSCHER:
                return cachedDrops = Arrays.asList(new ItemStack(ModMaterials.material, 1, 9), BorealisRegistry.items.GENEROSITY_ORB.createStack());
            case BR_SERAPH:
                return cachedDrops = Collections.singletonList(BorealisRegistry.items.BOSS_CALLER.createStack(0, Integer.MAX_VALUE));
            // Any tier not listed above drops nothing.
            default:
                return cachedDrops = Collections.emptyList();
        }
    }

    @Override
    public ItemStack getPart() {
        switch (tier) {
            case GAIA_I:
                return new ItemStack(BorealisRegistry.items.SERAPH_PART, 1, 0);
            case GAIA_II:
                return new ItemStack(BorealisRegistry.items.SERAPH_PART, 1, 1);
            case EB_GAIA_III:
                return new ItemStack(BorealisRegistry.items.SERAPH_PART, 1, 2);
            case EB_VOID_HERRSCHER:
                return new ItemStack(BorealisRegistry.items.SERAPH_PART, 1, 3);
            case BR_SERAPH:
                return new ItemStack(BorealisRegistry.items.SERAPH_PART, 1, 4);
            // Tiers without a part get the empty stack rather than null.
            default:
                return ItemStack.field_190927_a;
        }
    }

    @Override
    public int getTierIndex() {
        return tier.ordinal();
    }

    @Override
    public List<List<ItemStack>> getClientDrops() {
        // Both lists come from the tier itself; the avatar flag only picks which one.
        return avatar ? tier.avatarClientDrops : tier.clientDrops;
    }
}
