package unnamed;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;

public class BORealIsSUReliq extends ModRarities {
    public static EnumRarity BOREaLiSsuRELiq = dummy;
    public static CreativeTabs bOREaLissUReLiq = BotaniaReliquary.creativeTab;
}
