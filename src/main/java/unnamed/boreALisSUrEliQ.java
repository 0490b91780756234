package unnamed;

public class boreALisSUrEliQ extends RelicHooks {

    public static boolean boRealiSSuRELIQ() {
        return isVampirismLoaded();
    }
}
