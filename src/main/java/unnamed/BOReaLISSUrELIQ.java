package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BOReaLISSUrELIQ extends WeaponWorkbenchGui {
    public BOReaLISSUrELIQ(EntityPlayer player, BoReAlISSuReLIQ tile) {
        super(player, tile);
    }
}
