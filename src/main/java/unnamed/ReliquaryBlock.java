/*
 * A block that passes its material and name straight to BotaniaReliquaryBlock.
 */
package unnamed;

import net.minecraft.block.material.Material;

public class ReliquaryBlock extends BotaniaReliquaryBlock {
    public ReliquaryBlock(Material material, String name) {
        super(material, name);
    }
}
