package unnamed;

public class BOrEaLiSsureLIq extends AncientRelicRecipe {
}
