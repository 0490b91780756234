// Stand-in for ExtraBotany's item holder: plain items named extrabotany:<field>.
package com.meteor.extrabotany.common.item;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModItems {
    public static Item material = item("material", true);
    public static Item godcore = item("godcore", true);
    public static Item silenteternity = item("silenteternity", false);
    public static Item cmhelm = item("cmhelm", false);
    public static Item cmchest = item("cmchest", false);
    public static Item cmleg = item("cmleg", false);
    public static Item cmboot = item("cmboot", false);
    public static Item cmchestdarkened = item("cmchestdarkened", false);

    private static Item item(String name, boolean subtypes) {
        Item item = new Item().func_77655_b(name).func_77627_a(subtypes);
        item.setRegistryName(new ResourceLocation("extrabotany", name));
        return item;
    }
}
