package unnamed;

import com.dravinix.botania_reliquary.items.SeasonalItem;

/**
 * Coin of the Halloween event; its tooltip tells the event window.
 */
public class HalloweenCoinItem extends SeasonalItem {

    public HalloweenCoinItem(String name) {
        // The key, dates and rarity all come from HalloweenEvent; the coin has no settings of its
        // own.
        super(name, HalloweenEvent.TOOLTIP_KEY, HalloweenEvent.startDate, HalloweenEvent.endDate, HalloweenEvent.RARITY);
    }
}
