// Stand-in for Minecraft's list of standard blocks (used ones only), each with its item form, registered at start-up.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = block("air", new Block(Material.field_151579_a));
    public static final Block field_150339_S = block("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
    public static final Block field_150340_R = block("gold_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149672_a(SoundType.field_185852_e));
    public static final Block field_150484_ah = block("diamond_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
    public static final Block field_150475_bE = block("emerald_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
    public static final Block field_150461_bJ = block("beacon", new Block(Material.field_151592_s).func_149715_a(1.0F));
    public static final Block field_150478_aa = block("torch", new Block(Material.field_151582_l).func_149715_a(0.9375F));

    /**
     * Unlike Minecraft, whose Blocks fields are looked up in the registry, this stub creates and
     * registers each block and its item form when the class loads.
     */
    private static Block block(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        block.func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft:" + name));
        return block;
    }
}
