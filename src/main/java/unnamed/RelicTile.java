package unnamed;

/**
 * The Borey altar as its renderer reads it.
 */
public class RelicTile extends BoreyAltarTile {
}
