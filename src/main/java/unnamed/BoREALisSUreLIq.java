package unnamed;

public class BoREALisSUreLIq extends EntityHelper {

    public static String boRealiSSuRELIQ(String sid) {
        return getLocalizedName(sid);
    }

    public static class BORealissUreLiq extends LanguageReloadListener {
    }
}
