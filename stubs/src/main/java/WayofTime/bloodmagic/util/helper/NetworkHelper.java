// Stand-in for Blood Magic's network helper: keeps one soul network per player UUID.
package WayofTime.bloodmagic.util.helper;

import WayofTime.bloodmagic.core.data.SoulNetwork;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;

public class NetworkHelper {
    private static final Map<UUID, SoulNetwork> NETWORKS = new HashMap<>();

    public static synchronized SoulNetwork getSoulNetwork(EntityPlayer player) {
        return NETWORKS.computeIfAbsent(player.func_110124_au(), id -> new SoulNetwork());
    }
}
