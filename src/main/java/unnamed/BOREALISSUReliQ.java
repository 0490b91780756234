package unnamed;

public class BOREALISSUReliQ extends ModItems {
}
