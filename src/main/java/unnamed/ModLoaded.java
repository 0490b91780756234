/*
 * An empty subclass that gives ModLoadCache's statics another name.
 */
package unnamed;

public class ModLoaded extends ModLoadCache {
}
