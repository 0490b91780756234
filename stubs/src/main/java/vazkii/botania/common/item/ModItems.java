// Stand-in for Botania's item holder: its items, registered under the botania mod id with Botania's names.
package vazkii.botania.common.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;
import vazkii.botania.common.item.relic.ItemDice;
import vazkii.botania.common.item.relic.ItemThorRing;

@Mod.EventBusSubscriber(modid = "botania")
public final class ModItems {
    private static final List<Item> ALL = new ArrayList<>();

    public static final Item lexicon = add(new ItemLexicon());
    public static final Item twigWand = add(new ItemTwigWand());
    public static final Item manaResource = add(plain("manaresource"));
    public static final Item manaTablet = add(new ItemManaTablet());
    public static final Item terraPick = add(new ItemTerraPick());
    public static final Item manasteelPick = add(plain("manasteelpick"));
    public static final Item elementiumPick = add(plain("elementiumpick"));
    public static final Item auraRingGreater = add(plain("auraringgreater"));
    public static final Item gaiaHead = add(plain("gaiahead"));
    public static final Item temperanceStone = add(new ItemTemperanceStone());
    public static final Item thorRing = add(new ItemThorRing());
    public static final Item dice = add(new ItemDice());

    static {
        for (String name : new String[] { "rune", "recordgaia1", "recordgaia2", "blacklotus", "ancientwill", "overgrowthseed",
                "flighttiara", "magnetringgreater", "manasteelsword", "elementiumsword", "terrasword" })
            add(plain(name));
        ItemDice.addRelic(thorRing, 0, 1, null, null);
    }

    private static Item add(Item item) {
        ALL.add(item);
        return item;
    }

    // A simple Botania item with subtypes (metas), like its resources and runes.
    private static Item plain(String name) {
        // A bare item with no behaviour of its own, unlike Botania's classes for items such as its
        // swords and rings.
        Item item = new Item();
        item.setRegistryName(new ResourceLocation("botania", name));
        item.func_77627_a(true);
        return item;
    }

    /**
     * Registers one ore name only, whereas Botania registers ore names for many more of its
     * resources.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Item item : ALL) event.getRegistry().register(item);
        Item pylon = new ItemBlock(ModBlocks.pylon);
        pylon.setRegistryName(ModBlocks.pylon.getRegistryName());
        pylon.func_77627_a(true);
        event.getRegistry().register(pylon);
        // Botania's ore names for its resources (terrasteel is mana resource meta 4).
        net.minecraftforge.oredict.OreDictionary.registerOre("ingotTerrasteel", new net.minecraft.item.ItemStack(manaResource, 1, 4));
    }
}
