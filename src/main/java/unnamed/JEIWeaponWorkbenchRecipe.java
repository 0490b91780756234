/*
 * Lombok @Value makes the three stacks private final fields with fluent accessors such as
 * weapon(). The constructor takes weapon, skin, output in that order, and @NonFinal leaves the
 * class open to subclasses.
 */
package unnamed;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.NonFinal;

import net.minecraft.item.ItemStack;

/**
 * DataHolder class to workbench recipe
 */
@Value
@NonFinal
@AllArgsConstructor
@Accessors(fluent = true)
public class JEIWeaponWorkbenchRecipe {
    ItemStack weapon;
    ItemStack skin;
    ItemStack output;
}
