/*
 * Constants for the event: its tooltip key, date window, rarity and creative tab.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;

public abstract class HalloweenEvent {

    private HalloweenEvent() {}

    public static final String TOOLTIP_KEY = "event.tooltip.halloween.duration";

    /**
     * Uses the deprecated Date(year, month, day) form, where months are zero-based. The window
     * therefore runs from 24 October to 6 November 23:59 of the year that is current when the
     * class loads.
     */
    public static Date startDate = new Date(Calendar.getInstance().getTime().getYear(), 9, 24);
    public static Date endDate = new Date(Calendar.getInstance().getTime().getYear(), 10, 6, 23, 59);

    public static final EnumRarity RARITY = ModRarities.halloween;

    public static final CreativeTabs TAB = BotaniaReliquary.creativeTab;
}
