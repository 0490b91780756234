package unnamed;

public class bOreALIssureliQ extends BoreyRecipes {

    public static void boRealiSSuRELIQ() {
        registerRecipes();
    }
}
