/*
 * Formats and parses dates with a DateFormat the caller passes in. FORMAT is a shared
 * day.month.year hours:minutes pattern, and parse returns null instead of throwing on input it
 * cannot read.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final DateFormat FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm");

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }

    public static Date parse(String source, DateFormat format) {
        try {
            return format.parse(source);
        } catch (ParseException e) {
            // unparseable input yields null
        }
        return null;
    }
}
