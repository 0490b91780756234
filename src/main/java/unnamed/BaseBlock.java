/*
 * A plain block that hands only its material and name to its parent.
 */
package unnamed;

import net.minecraft.block.material.Material;

public class BaseBlock extends BotaniaReliquaryBlock {
    public BaseBlock(Material material, String name) {
        super(material, name);
    }
}
