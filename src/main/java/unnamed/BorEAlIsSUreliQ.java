package unnamed;

public class BorEAlIsSUreliQ extends RelicTileRenderer {
}
