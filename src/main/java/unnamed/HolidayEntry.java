/*
 * Pairs a Holiday with its id, copied at construction.
 */
package unnamed;

import javax.annotation.Nullable;

public class HolidayEntry {

    public final int id;
    public final Holiday holiday;

    public HolidayEntry(Holiday holiday) {
        this.id = holiday.id;
        this.holiday = holiday;
    }

    @Nullable
    public static HolidayEntry fromId(int id) {
        Holiday holiday = Holiday.fromId(id);
        // An id unknown to Holiday.fromId gives null instead of an entry.
        return holiday == null ? null : new HolidayEntry(holiday);
    }
}
