/*
 * Adds nothing of its own; it only extends its parent unchanged.
 */
package unnamed;

public class BorEalIsSureliQ extends GalacticraftIntegration {
}
