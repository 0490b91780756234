/*
 * An oxygen tank item whose behaviour all comes from DivineOxygenTank.
 */
package unnamed;

public class OxygenTankItem extends DivineOxygenTank {

    public OxygenTankItem(String itemName) {
        super(itemName);
    }
}
