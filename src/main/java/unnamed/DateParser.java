package unnamed;

import java.text.DateFormat;

public class DateParser extends DateUtil {
    public static final DateFormat dateFormat = FORMAT;
}
