// Stand-in for StarNgeLib's upgrade slot: takes only upgrade items of the given types.
package ru.nikitavov.starngelib.api.container.slot;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;
import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class SlotUpgradeModule extends SlotExpansion {
    private final UpgradeType[] types;

    public SlotUpgradeModule(IExpansionItemHandler handler, int slot, int x, int y, String modId, TileWithUpgrade tile,
                             UpgradeType[] types) {
        super(handler, slot, x, y);
        this.types = types;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        UpgradeType type = UpgradeTypeHandler.getType(stack);
        return type != null && Arrays.asList(types).contains(type) && super.func_75214_a(stack);
    }
}
