/*
 * Contract for objects with a per-tick hook, tickClient, that exists only on the client side
 * because of its SideOnly(Side.CLIENT) mark.
 */
package unnamed;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ClientTickable {
    @SideOnly(Side.CLIENT)
    void tickClient();
}
