package unnamed;

import net.minecraft.item.EnumRarity;

public class BoREaLissUrelIq extends ModRarities {
    public static EnumRarity BOREaLiSsuRELiq = dummy;
    public static EnumRarity BoReALISSUrElIQ = resource;
    public static EnumRarity bOREaLissUReLiq = halloween;
    public static EnumRarity boreaLiSSureLiQ = manasteel;
    public static EnumRarity BoRealiSsurEliQ = elementium;
    public static EnumRarity BoReaLIsSUrELiq = terrasteel;
}
