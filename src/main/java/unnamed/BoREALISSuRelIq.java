package unnamed;

public class BoREALISSuRelIq {

    public static void BoReALISSUrElIQ() {
        LootTier.initDrops();
    }
}
