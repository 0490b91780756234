package unnamed;

import java.util.Random;

public class bOreAlissUrEliQ extends CursedPylonTile {
    // The pylon spins and glows while this stays below 0.5; a placed pylon starts at 0.
    public double boRealiSSuRELIQ = 0;

    /**
     * A turn of 0 to 359 ticks fixed by the position, so neighbouring pylons move out of step.
     */
    public double boRealiSSuRELIQ() {
        return new Random(field_174879_c.hashCode()).nextInt(360);
    }
}
