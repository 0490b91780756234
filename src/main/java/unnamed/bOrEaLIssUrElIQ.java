package unnamed;

public class bOrEaLIssUrElIQ {
}
