package unnamed;

public class BOrEaLiSSuReLIQ<A, B> extends Pair<A, B> {

    public BOrEaLiSSuReLIQ(A first, B second) {
        super(first, second);
    }

    public A boRealiSSuRELIQ() {
        return first();
    }

    public B bOreALIsSUrEliQ() {
        return second();
    }
}
