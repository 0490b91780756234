package unnamed;

/**
 * Common base of the two items registered as "shadow_scroll": the shadow scroll and the effect
 * scroll that replaces it when the config says so.
 */
public abstract class ShadowScrollBaseItem extends com.dravinix.botania_reliquary.items.RelicItem {

    /**
     * Each subclass passes its own name; RelicItem receives it unchanged.
     */
    public ShadowScrollBaseItem(String name) {
        super(name);
    }
}
