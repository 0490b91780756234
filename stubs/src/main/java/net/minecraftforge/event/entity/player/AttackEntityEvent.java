// Stand-in for Forge's AttackEntityEvent: posted when a player attacks an entity; cancelling it stops the attack.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class AttackEntityEvent extends Event {
    private final EntityPlayer player;
    private final Entity target;

    public AttackEntityEvent(EntityPlayer player, Entity target) {
        this.player = player;
        this.target = target;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public Entity getTarget() {
        return target;
    }
}
