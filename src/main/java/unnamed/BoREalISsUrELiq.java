package unnamed;

public class BoREalISsUrELiq extends BootArmorModel {
}
