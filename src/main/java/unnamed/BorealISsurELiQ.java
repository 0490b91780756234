package unnamed;

public class BorealISsurELiQ extends BoreyTerrapickRecipe {
}
