package unnamed;

public class boreAlISSureLiq extends ModLoadCache {

    public static boolean boRealiSSuRELIQ(String modId) {
        return isLoaded(modId);
    }
}
