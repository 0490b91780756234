/*
 * Chest model that adds nothing to ChestArmorModel.
 */
package unnamed;

public class ChestModel extends ChestArmorModel {
}
