package unnamed;

import com.dravinix.botania_reliquary.items.relics.ScrollItem;

/**
 * A scroll whose cost, potion and relic type come from its effect.
 */
public class EffectScrollItem extends ScrollItem {

    public EffectScrollItem(String name, ScrollEffect effect) {
        // Only the effect's type reaches ScrollItem; no other effect field is read here.
        super(name, effect.type);
    }
}
