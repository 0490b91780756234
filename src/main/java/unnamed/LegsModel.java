/*
 * An empty subclass, so it draws exactly as LeggingsArmorModel does.
 */
package unnamed;

public class LegsModel extends LeggingsArmorModel {
}
