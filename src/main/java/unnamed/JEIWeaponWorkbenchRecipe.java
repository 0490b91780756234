package unnamed;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.Accessors;

import net.minecraft.item.ItemStack;

/**
 * DataHolder class to workbench recipe
 */
@Value
@AllArgsConstructor
@Accessors(fluent = true)
public class JEIWeaponWorkbenchRecipe {
    ItemStack weapon;
    ItemStack skin;
    ItemStack output;
}
