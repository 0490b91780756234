/*
 * A base block that gives itself a registry name in the botania_reliquary namespace, passes the
 * same name to func_149663_c, and joins the mod's shared creative tab.
 */
package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class BotaniaReliquaryBlock extends Block {
    public BotaniaReliquaryBlock(Material material, String name) {
        super(material);
        setRegistryName(new ResourceLocation("botania_reliquary", name));
        func_149663_c(name);
        func_149647_a(BotaniaReliquary.creativeTab);
    }
}
