package unnamed;

public class BOReALIssureLiq extends BlackHoleAmuletItem {

    public BOReALIssureLiq(String id) {
        super(id);
    }
}
