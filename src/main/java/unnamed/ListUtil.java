/*
 * Returns a new mutable list holding the same reference the given number of times; zero or a
 * negative count gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    public static <T> List<T> repeat(T toRepeat, int times) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            list.add(toRepeat);
        }
        return list;
    }
}
