// Stand-in for Minecraft's built-in item renderer: items with one override this to draw themselves.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    public static TileEntityItemStackRenderer field_147719_a = new TileEntityItemStackRenderer();

    public void func_192838_a(ItemStack stack, float partialTicks) {
    }
}
