package unnamed;

public class boREalIssURELIq extends ChestArmorModel {
}
