/*
 * An empty subclass that exposes ModLoadCache's statics under this name.
 */
package unnamed;

public class ModHelper extends ModLoadCache {
}
