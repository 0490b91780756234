package unnamed;

public class BOrEaliSSUrElIQ extends HeadArmorModel {
}
