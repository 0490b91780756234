package unnamed;

public class bORealISSUrElIq extends WeaponWorkbenchCraftingRecipe {
}
