package unnamed;

/**
 * Draws the item bubble.
 */
public class ItemBubbleRenderFactory extends BubbleRenderFactory {
}
