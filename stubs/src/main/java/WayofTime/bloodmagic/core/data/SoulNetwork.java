// Stand-in for Blood Magic's soul network: the LP a player holds.
package WayofTime.bloodmagic.core.data;

public class SoulNetwork {
    private int currentEssence;

    public int getCurrentEssence() {
        return currentEssence;
    }

    public void setCurrentEssence(int currentEssence) {
        this.currentEssence = currentEssence;
    }
}
