/*
 * Pylon tile holding dormancy, with a phase offset 0..359 fixed by its seed.
 */
package unnamed;

import java.util.Random;

public class GaiaPylonTile extends CursedPylonTile {
    public double dormancy = 0;

    public double getPhaseOffset() {
        return new Random(field_174879_c.hashCode()).nextInt(360);
    }
}
