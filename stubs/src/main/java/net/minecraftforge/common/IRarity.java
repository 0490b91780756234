// Stand-in for Forge's IRarity: an item rarity with its name colour and name.
package net.minecraftforge.common;

import net.minecraft.util.text.TextFormatting;

public interface IRarity {
    TextFormatting getColor();

    String getName();
}
