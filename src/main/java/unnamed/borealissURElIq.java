package unnamed;

import net.minecraft.entity.player.EntityPlayer;

public class borealissURElIq extends RelicContainer {
    public borealissURElIq(EntityPlayer player) {
        super(player);
    }
}
