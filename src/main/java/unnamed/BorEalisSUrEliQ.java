package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BorEalisSUrEliQ extends AdvancementHelper {

    public static ResourceLocation boRealiSSuRELIQ(String id) {
        return id(id);
    }

    public static void boRealiSSuRELIQ(EntityPlayer player, ResourceLocation id) {
        grant(player, id);
    }
}
