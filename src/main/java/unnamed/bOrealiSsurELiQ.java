package unnamed;

import net.minecraft.block.material.Material;

public class bOrealiSsurELiQ extends BotaniaReliquaryBlock {
    public bOrealiSsurELiQ(Material material, String name) {
        super(material, name);
    }
}
