package unnamed;

public interface BorEaliSsureLiQ {

    BorEaliSsureLiQ BOTH = LootMode.BOTH;
}
