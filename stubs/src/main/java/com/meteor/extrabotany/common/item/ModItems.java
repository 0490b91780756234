// Stand-in for ExtraBotany's item holder: plain items named extrabotany:<field>.
package com.meteor.extrabotany.common.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Registered under the extrabotany mod id when that mod counts as loaded, so holders naming its items get filled.
@Mod.EventBusSubscriber(modid = "extrabotany")
public class ModItems {
    private static final List<Item> ALL = new ArrayList<>();
    public static Item material = item("material", true);
    public static Item godcore = item("godcore", true);
    public static Item silenteternity = item("silenteternity", false);
    public static Item cmhelm = item("cmhelm", false);
    public static Item cmchest = item("cmchest", false);
    public static Item cmleg = item("cmleg", false);
    public static Item cmboot = item("cmboot", false);
    public static Item cmchestdarkened = item("cmchestdarkened", false);
    public static Item blockshadowium = item("blockshadowium", false);

    private static Item item(String name, boolean subtypes) {
        Item item = new Item().func_77655_b(name).func_77627_a(subtypes);
        item.setRegistryName(new ResourceLocation("extrabotany", name));
        ALL.add(item);
        return item;
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Item item : ALL) event.getRegistry().register(item);
    }
}
