package unnamed;

import net.minecraft.entity.player.EntityPlayer;

public class BOREaLIssUReLiq extends DiceOpenerGui {
    public BOREaLIssUReLiq(EntityPlayer player, borEAlissURELiq tile) {
        super(player, tile);
    }
}
