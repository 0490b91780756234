// Stand-in for Galacticraft's oxygen tank item: one per stack, its capacity is the max damage
// (900 per tier) and the damage is the oxygen used.
package micdoodle8.mods.galacticraft.core.items;

import net.minecraft.item.Item;

public class ItemOxygenTank extends Item {
    public ItemOxygenTank(int tier, String assetName) {
        func_77625_d(1);
        func_77656_e(tier * 900);
        func_77655_b(assetName);
    }
}
