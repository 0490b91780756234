/*
 * Adds skin-related lines to item tooltips on the client, listening at the lowest priority so its
 * lines come after those added by higher-priority listeners. Each event branches on the stack. A
 * SkinnedRelicItem is treated as a skin token and lists every item that accepts its skin. Any
 * other item may get its applied skin with optional stats, or else the skins it can take. Both
 * paths read the item-to-skins map from SkinRegistry.getOrCreateSkins. Stat and skin rows show
 * only while GuiScreen.func_175283_s() is true, with a hint line in their place otherwise.
 */
package com.dravinix.botania_reliquary.toolskins;

import com.dravinix.botania_reliquary.items.SkinnedRelicItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class TooltipHandler {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onToolTipRender(ItemTooltipEvent event) {
        // Stops for stacks where func_190926_b() holds, before any lookup is made.
        if (event.getItemStack().func_190926_b())
            return;

        // For every other item getStackSkin may return null, which applyTooltipToWeapon takes to
        // mean no skin is applied.
        if (event.getItemStack().func_77973_b() instanceof SkinnedRelicItem) {
            // The skin id is the stack's func_77960_j() value; an id that EnumSkin.forId cannot
            // map gives null, and the tooltip is left as it is.
            EnumSkin skin = EnumSkin.forId(event.getItemStack().func_77960_j());
            if (skin != null)
                applyTooltipToDummySkin(event, skin);
        } else
            applyTooltipToWeapon(event, SkinRegistry.getStackSkin(event.getItemStack()));
    }

    /**
     * Finds the items whose registered skin list contains the given skin by scanning the whole
     * map, so the cost grows with the number of registered items.
     */
    private static void applyTooltipToDummySkin(ItemTooltipEvent event, EnumSkin skin) {
        Set<Item> itemSet = new HashSet<>();

        for (Map.Entry<Item, List<EnumSkin>> entry : SkinRegistry.getOrCreateSkins().entrySet())
            if (entry.getValue().contains(skin))
                itemSet.add(entry.getKey());

        // A skin no item accepts adds nothing, not even the blank separator; the listed order
        // follows HashSet iteration, not the map's order.
        if (!itemSet.isEmpty()) {
            List<String> toolTip = event.getToolTip();
            toolTip.add("");
            toolTip.add(I18n.func_135052_a("item.tool_skin.tooltip.suitable"));
            for (Item item : itemSet) {
                ItemStack stack = new ItemStack(item);
                IRarity rarity = item.getForgeRarity(stack);
                // Each entry's text is the rarity colour from getForgeRarity put before the name
                // from func_82833_r(), then passed as the format argument of the entry key.
                String rarityAndName = rarity.getColor() + stack.func_82833_r();
                toolTip.add(I18n.func_135052_a("item.tool_skin.tooltip.suitable.entry", rarityAndName));
            }
        }
    }

    private static void applyTooltipToWeapon(ItemTooltipEvent event, EnumSkin skin) {
        if (skin == null)
            applySkinList(event);
        else
            applySkinStats(event, skin);
    }

    /**
     * Shows the applied skin's name, then either its stat lines or a hint; for example, a skin
     * with two stats while GuiScreen.func_175283_s() is true adds five lines: blank, name, header
     * and two stats.
     */
    private static void applySkinStats(ItemTooltipEvent event, EnumSkin skin) {
        List<String> toolTip = event.getToolTip();
        toolTip.add("");
        toolTip.add(I18n.func_135052_a("reliquary.weapon.skin", skin.getFormattedName()));
        // Skins without stats stop after the name, so neither the header nor the hint appears.
        if (skin.stats.length == 0)
            return;
        if (GuiScreen.func_175283_s()) {
            toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.stats"));
            for (StatModifier stat : skin.stats)
                toolTip.add(stat.type.getFormattedNameRaw(stat.value));
        } else
            toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.stats.alt"));
    }

    private static void applySkinList(ItemTooltipEvent event) {
        List<String> toolTip = event.getToolTip();
        // getOrDefault turns an item absent from the map into an empty list, which adds nothing
        // below.
        List<EnumSkin> skinList = SkinRegistry.getOrCreateSkins().getOrDefault(event.getItemStack().func_77973_b(), new ArrayList<>());

        if (!skinList.isEmpty()) {
            toolTip.add("");
            if (GuiScreen.func_175283_s()) {
                toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.suitable"));
                for (EnumSkin skin : skinList)
                    toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.none.row", skin.getFormattedName()));
            } else {
                toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.none"));
                toolTip.add(I18n.func_135052_a("reliquary.weapon.skin.none.alt"));
            }
        }
    }
}
