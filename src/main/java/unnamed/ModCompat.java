/*
 * An empty subclass; its statics are those of ModLoadCache.
 */
package unnamed;

public class ModCompat extends ModLoadCache {
}
