package unnamed;

/**
 * The Borey altar's tile as AltarBlock names it.
 */
public class ReliquaryTile extends RelicTile {
}
