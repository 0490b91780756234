package unnamed;

import com.dravinix.botania_reliquary.items.bOrealiSsurELiQ;

import java.util.ArrayList;

public class BoreALISSUreLiq extends ModelEventHandler {
    public static final ArrayList<bOrealiSsurELiQ.BORealissUreLiq> boRealiSSuRELIQ = liquids;
    public static final ArrayList<bOrealiSsurELiQ.boreAlissUrELiQ> bOreALIsSUrEliQ = relics;
    public static final ArrayList<BOREaLISSUrElIq> BoReALISSUrElIQ = entries;
}
