/*
 * Registers client models for the mod's items and blocks. Other code fills the three static lists
 * before the model registry event fires. The handler then calls each entry's model hook, registers
 * the platform block's inventory model and empties the lists, so anything added afterwards is
 * never registered. Model baking is handed to the skin model code.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.ItemBases;
import com.dravinix.botania_reliquary.items.ModelItemBases.ModelItem;
import com.dravinix.botania_reliquary.toolskins.SkinBakedModel;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "botania_reliquary")
public class ModelEventHandler {

    public static final ArrayList<ModelItem> items = new ArrayList<>();
    public static final ArrayList<ItemBases.BaseItemBlock> itemBlocks = new ArrayList<>();
    public static final ArrayList<IHasModel> entries = new ArrayList<>();

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelRegistry(ModelRegistryEvent event) {
        items.forEach(ModelItem::initModel);
        itemBlocks.forEach(ItemBases.BaseItemBlock::registerModel);
        entries.forEach(IHasModel::registerModels);

        registerBlockModel(BotaniaReliquary.BlockHolder.PLATFORM_OF_TRIALS);

        // the lists are only needed once, release them after registration
        clearAll(items, itemBlocks, entries);
    }

    private static void clearAll(ArrayList<?>... lists) {
        for(ArrayList<?> list : lists) {
            list.clear();
            // Trimming also shrinks the backing arrays, not just the element references.
            list.trimToSize();
        }
    }

    @SideOnly(Side.CLIENT)
    public static void registerBlockModel(Block block) {
        // Binds metadata 0 of the block's item form to the block's registry name with the
        // inventory variant; other metadata values get no model here.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation(block.getRegistryName(), "inventory"));
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelBake(ModelBakeEvent event) {
        // Holds no state, unlike the registry handler, so it works again on every bake event.
        SkinBakedModel.onModelBake(event);
    }

}
