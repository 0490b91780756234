package unnamed;

import net.minecraft.entity.player.EntityPlayer;

public class bOreAlissuREliQ extends BlackHoleGui {
    public bOreAlissuREliQ(EntityPlayer entityPlayer) {
        super(entityPlayer);
    }
}
