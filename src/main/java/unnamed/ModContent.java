package unnamed;

public class ModContent {

    public static final boolean technicalBotaniaLoaded = ModLoadCache.isLoaded("technicalbotania");

    public static class items extends BotaniaReliquary.ItemHolder {
    }
}
