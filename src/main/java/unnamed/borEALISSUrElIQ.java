package unnamed;

public class borEALISSUrElIQ extends CursedBeaconTile {
}
