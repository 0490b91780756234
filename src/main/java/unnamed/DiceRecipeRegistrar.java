/*
 * Registers one shaped crafting recipe when Forge fires the recipe registry event. The
 * EventBusSubscriber annotation puts the static handler on the event bus, so nothing calls it
 * directly.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;

import vazkii.botania.common.item.ModItems;

@Mod.EventBusSubscriber(modid = "botania_reliquary")
public class DiceRecipeRegistrar {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event){
        // The result falls back to the empty stack when the dice of eternity item was not created,
        // so registration does not depend on that item existing. The grid puts four Botania dice
        // around a Gaia head, and each corner is 'o', which maps to the empty stack.
        event.getRegistry().registerAll(
                new ShapedOreRecipe(new ResourceLocation("botania_reliquary", "recipe_dice_of_eternity"),
                        BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY == null ?
                                ItemStack.field_190927_a : new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY),
                        "oDo",
                        "DHD",
                        "oDo",

                        'D', new ItemStack(ModItems.dice),
                        'H', new ItemStack(ModItems.gaiaHead),
                        'o', ItemStack.field_190927_a
                )
                        .setRegistryName("recipe_dice_of_eternity")
        );
    }

}
