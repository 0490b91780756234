// Stand-in for Minecraft's item rarity: a colour and a name (a class, so Forge's EnumHelper can add more).
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.IRarity;

public class EnumRarity implements IRarity {
    /**
     * This lacks Minecraft's UNCOMMON and EPIC rarities.
     */
    public static final EnumRarity COMMON = new EnumRarity(TextFormatting.WHITE, "Common");
    public static final EnumRarity RARE = new EnumRarity(TextFormatting.AQUA, "Rare");

    public final TextFormatting field_77937_e;
    public final String field_77934_f;

    public EnumRarity(TextFormatting color, String name) {
        field_77937_e = color;
        field_77934_f = name;
    }

    @Override
    public TextFormatting getColor() {
        return field_77937_e;
    }

    @Override
    public String getName() {
        return field_77934_f;
    }
}
