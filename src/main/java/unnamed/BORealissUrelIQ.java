package unnamed;

import net.minecraft.item.ItemArmor;

public class BORealissUrelIQ extends ArmorMaterials {

    public static final ItemArmor.ArmorMaterial bOreALIsSUrEliQ = IMMORTAL_MATERIAL;
}
