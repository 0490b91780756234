package unnamed;

public class bOReAliSsurelIQ extends ModelAltarArmor {
}
