// Stand-in for Forge's BlockEvent: events about a broken block; HarvestDropsEvent lists what it drops and who broke it.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public static class HarvestDropsEvent extends BlockEvent {
        private final List<ItemStack> drops;
        private final EntityPlayer harvester;

        /**
         * Forge's also gives world, position, state and fortune.
         */
        public HarvestDropsEvent(List<ItemStack> drops, EntityPlayer harvester) {
            this.drops = drops;
            this.harvester = harvester;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public EntityPlayer getHarvester() {
            return harvester;
        }
    }
}
