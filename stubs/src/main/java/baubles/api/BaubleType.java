// Stand-in for Baubles' bauble types: which of the 7 bauble slots each type may go in.
package baubles.api;

public enum BaubleType {
    AMULET(0), RING(1, 2), BELT(3), HEAD(4), BODY(5), CHARM(6);

    private final int[] slots;

    BaubleType(int... slots) {
        this.slots = slots;
    }

    public boolean hasSlot(int slot) {
        for (int s : slots) if (s == slot) return true;
        return false;
    }
}
