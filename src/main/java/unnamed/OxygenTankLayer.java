/*
 * A client-only player render layer that gets all its drawing from DivineOxygenTankLayer, bound to
 * the given player renderer.
 */
package unnamed;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class OxygenTankLayer extends DivineOxygenTankLayer {
    public OxygenTankLayer(RenderPlayer playerRenderer) {
        super(playerRenderer);
    }
}
