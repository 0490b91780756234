package unnamed;

public class BorEAlIssuRELIq {
}
