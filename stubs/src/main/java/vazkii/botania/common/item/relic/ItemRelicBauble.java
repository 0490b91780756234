// Stand-in for Botania's worn relic: a relic bauble that keeps its soulbinding while worn.
package vazkii.botania.common.item.relic;

import baubles.api.IBauble;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class ItemRelicBauble extends ItemRelic implements IBauble {
    public ItemRelicBauble(String name) {
        super(name);
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) updateRelic(stack, (EntityPlayer) entity);
    }
}
