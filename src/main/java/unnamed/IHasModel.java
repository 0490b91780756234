/*
 * registerModels calls registerModel, which does nothing by default; implementers override either
 * one.
 */
package unnamed;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IHasModel {


    @SideOnly(Side.CLIENT)
    default void registerModels() {
        registerModel();
    }

    @SideOnly(Side.CLIENT)
    default void registerModel() {
    }
}
