/*
 * Creates extra item rarities through Forge's EnumHelper, each joining an enum constant name, a
 * text colour and a display name.
 */
package unnamed;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

public class ModRarities {

    /**
     * Each rarity is added when ModRarities is first initialized; the fields are public and
     * non-final, so other code can reassign them.
     */
    public static EnumRarity immortal = EnumHelper.addRarity("IMMORTAL", TextFormatting.RED, "Immortal");

    public static EnumRarity divine = EnumHelper.addRarity("DIVINE", TextFormatting.YELLOW, "Divine");
    public static EnumRarity dummy = EnumHelper.addRarity("DUMMY", TextFormatting.LIGHT_PURPLE, "Dummy");
    public static EnumRarity resource = EnumHelper.addRarity("RESOURCE", TextFormatting.AQUA, "Resource");
    public static EnumRarity halloween = EnumHelper.addRarity("HALLOWEEN", TextFormatting.DARK_RED, "Halloween");
    public static EnumRarity manasteel = EnumHelper.addRarity("MANASTEEL", TextFormatting.AQUA, "Manasteel");
    public static EnumRarity elementium = EnumHelper.addRarity("ELEMENTIUM", TextFormatting.LIGHT_PURPLE, "Elementium");
    public static EnumRarity terrasteel = EnumHelper.addRarity("TERRASTEEL", TextFormatting.GREEN, "Terrasteel");
}
