package unnamed;

public class boReaLiSSUrelIQ extends ReliquaryRenderer {
}
