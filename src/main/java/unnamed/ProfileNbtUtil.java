/*
 * Another name for ProfileNbtHelper that adds nothing of its own.
 */
package unnamed;

public class ProfileNbtUtil extends ProfileNbtHelper {
}
