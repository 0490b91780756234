/*
 * An empty subclass of BotaniaItems, adding nothing of its own.
 */
package unnamed;

public class ManaItems extends BotaniaItems {
}
