package unnamed;

public class borEaLiSSUREliq extends ArenaMultiblockHolder {

    public static void boRealiSSuRELIQ() {
        init();
    }
}
