package unnamed;

/**
 * A pick of this mod; the Terrapick Borey takes mana from such items even when they give mana.
 */
public interface IReliquaryPick {
}
