/*
 * A worn ring on the AURA mana tier that fills its own mana store while worn, on top of whatever
 * the parent's worn tick does. It shows no enchantment glint, takes its rarity from its relic type
 * and points at the aura mana ring advancement.
 */
package unnamed;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.IRarity;

import vazkii.botania.api.mana.IManaGivingItem;

public class AuraManaRingItem extends TieredManaBaubleItem implements IManaGivingItem {
    public static int manaCapacity = 100;

    public AuraManaRingItem(String name) {
        super(name, com.dravinix.botania_reliquary.items.BindableManaItem.ManaRelicTier.AURA);
    }

    int getManaPerTick(){return 20;}

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        super.onWornTick(stack, entity);
        // Once a second on the server the worn ring makes the configured mana, up to its capacity.
        if (!entity.field_70170_p.field_72995_K && entity.field_70173_aa % 20 == 0) addMana(stack, AuraRingConfig.manaPerSecond);
    }


    @Override
    public boolean func_77636_d(ItemStack stack) {
        // No enchantment glint, however much mana the ring holds.
        return false;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    @Nullable
    public ResourceLocation getAdvancement() {
        return AdvancementHelper.id(AdvancementHelper.AURA_MANA_RING);
    }

}
