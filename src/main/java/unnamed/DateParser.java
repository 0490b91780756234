/*
 * Parses dates using DateUtil's default pattern or a pattern the caller gives.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParser extends DateUtil {
    /**
     * The cast requires FORMAT to be a SimpleDateFormat.
     */
    public static final String dateFormat = ((SimpleDateFormat) FORMAT).toPattern();

    public static Date parse(String source, String format) {
        return parse(source, new SimpleDateFormat(format));
    }
}
