package unnamed;

/**
 * The effects a scroll can give; each one's cost, potion and relic type are those of the
 * ScrollType of the same name.
 */
public enum ScrollEffect {
    NIGHT_VISION,
    OB_MINING_SPEED;

    /**
     * valueOf throws if ScrollType lacks a constant of this name, which fails class
     * initialisation.
     */
    public final ScrollType type = ScrollType.valueOf(name());
}
