/*
 * Empty abstract base class with no state or behaviour of its own.
 */
package unnamed;

public abstract class BossEvent {
}
