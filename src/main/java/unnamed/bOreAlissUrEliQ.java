package unnamed;

import java.util.Random;

public class bOreAlissUrEliQ extends CursedPylonTile {
    public double boRealiSSuRELIQ = 0;

    public double boRealiSSuRELIQ() {
        return new Random(field_174879_c.hashCode()).nextInt(360);
    }
}
