// Stand-in for Forge's ForgeRegistries: the game's registries, in the order their events are posted.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DataSerializerEntry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.get(Block.class);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.get(Item.class);
    public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.get(Potion.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.get(SoundEvent.class);
    public static final IForgeRegistry<IRecipe> RECIPES = ForgeRegistry.get(IRecipe.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = ForgeRegistry.get(EntityEntry.class);
    public static final IForgeRegistry<DataSerializerEntry> DATA_SERIALIZERS = ForgeRegistry.get(DataSerializerEntry.class);

    static {
        Item air = Items.field_190931_a; // loads the game's own blocks and items, which register themselves first
    }
}
