package unnamed;

public class BOreAliSsUreliQ extends TerrapickUpgradeRecipe {
}
