package unnamed;

import javax.annotation.Nullable;

public class bOreALisSuReliQ {

    public final int id;
    public final Holiday holiday;

    public bOreALisSuReliQ(Holiday holiday) {
        this.id = holiday.id;
        this.holiday = holiday;
    }

    @Nullable
    public static bOreALisSuReliQ boRealiSSuRELIQ(int id) {
        Holiday holiday = Holiday.fromId(id);
        return holiday == null ? null : new bOreALisSuReliQ(holiday);
    }
}
