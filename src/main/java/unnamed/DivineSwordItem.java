package unnamed;

/**
 * The divine sword as the mod registers it.
 */
public class DivineSwordItem extends com.dravinix.botania_reliquary.items.relics.BOReALIsSurELiQ {

    public DivineSwordItem(String name) {
        super(name);
    }
}
