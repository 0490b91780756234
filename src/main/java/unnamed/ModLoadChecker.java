package unnamed;

public class ModLoadChecker extends ModLoadCache {

    public static boolean isModLoaded(String modId) {
        return isLoaded(modId);
    }
}
