/*
 * An empty subclass of ModChecker that also offers isModLoaded.
 */
package unnamed;

public class ModLoadChecker extends ModChecker {
}
