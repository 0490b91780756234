/*
 * Boots model used as is, with nothing added.
 */
package unnamed;

public class FeetModel extends BootsModel {
}
