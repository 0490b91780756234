package unnamed;

import java.util.Collections;
import java.util.List;

public enum BOReALIsSuReliQ {
    BARAKOA, WROUGHTNAUT, NAGA, FROSTMAW;

    public final List<BoreaLiSsuReLIQ> drops = Collections.unmodifiableList(Boss.valueOf(name()).drops);
}
