package unnamed;

/**
 * Orb dropped by the Seraph, a plain relic item whose description comes from the lang file.
 */
public class OrbOfRegretItem extends RelicItem {

    public OrbOfRegretItem(String name) {
        // The true is the foil argument of RelicItem's two-argument constructor.
        super(name, true);
    }
}
