// Stand-in for StarNgeLib's block with sub-blocks (metadata variants): named "<modid>:<name>" in a creative tab.
package ru.nikitavov.starngelib.api.block.subBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class CustomSubBlock extends Block {
    public CustomSubBlock(String modId, CreativeTabs tab, String name, Material material) {
        super(material);
        setRegistryName(new ResourceLocation(modId, name));
        func_149663_c(modId + "." + name);
        func_149647_a(tab);
    }
}
