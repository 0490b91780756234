// Stand-in for Botania's relic bind advancement trigger: records each player and relic bound.
package vazkii.botania.common.advancements;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RelicBindTrigger {
    public static final ResourceLocation ID = new ResourceLocation("botania", "relic_bind");
    public static final RelicBindTrigger INSTANCE = new RelicBindTrigger();
    public final List<Map.Entry<EntityPlayerMP, ItemStack>> triggered = new ArrayList<>();

    /**
     * Records a copy of the relic in the list instead of granting Botania's relic_bind advancement
     * criterion.
     */
    public void trigger(EntityPlayerMP player, ItemStack relic) {
        triggered.add(new AbstractMap.SimpleEntry<>(player, relic.func_77946_l()));
    }
}
