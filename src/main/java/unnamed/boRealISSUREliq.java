package unnamed;

import javax.annotation.Nullable;

public class boRealISSUREliq extends HeadItemLayer {

    public static void boRealiSSuRELIQ(@Nullable String user, @Nullable HeadItemProvider item) {
        setHeadItem(user, item);
    }

    public static void boRealiSSuRELIQ(@Nullable String user, @Nullable bOreALisSuReliQ entry) {
        setHeadItem(user, entry == null ? null : entry.holiday);
    }
}
