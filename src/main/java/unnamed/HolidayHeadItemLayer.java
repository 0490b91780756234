/*
 * Sets a user's head item from a holiday entry; a null entry clears it.
 */
package unnamed;

import javax.annotation.Nullable;

public class HolidayHeadItemLayer extends HeadItemLayer {

    public static void setHolidayHeadItem(@Nullable String user, @Nullable HolidayEntry entry) {
        setHeadItem(user, entry == null ? null : entry.holiday);
    }
}
