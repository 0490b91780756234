/*
 * Item holder that adds nothing to ModItems.
 */
package unnamed;

public class ExtraBotanyItems extends ModItems {
}
