package unnamed;

public abstract class bORealISsURELIq {
}
