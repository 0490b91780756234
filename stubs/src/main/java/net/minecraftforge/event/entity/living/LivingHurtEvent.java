// Stand-in for Forge's LivingHurtEvent: posted when a living entity takes damage, before its health drops.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/**
 * Forge's is cancelable and gives source and amount.
 */
public class LivingHurtEvent extends LivingEvent {
    public LivingHurtEvent(EntityLivingBase entity) {
        super(entity);
    }
}
