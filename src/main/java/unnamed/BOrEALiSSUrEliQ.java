package unnamed;

import com.dravinix.botania_reliquary.items.ManaBaubleItem;
import com.dravinix.botania_reliquary.items.TieredManaItem;
import com.dravinix.botania_reliquary.items.boREaLisSuReLIq;

public class BOrEALiSSUrEliQ extends ManaBaubleItem {

    public BOrEALiSSUrEliQ(String name, boREaLisSuReLIq.BORealissUreLiq tier) {
        super(name, TieredManaItem.ManaTier.valueOf(tier.name()));
    }
}
