package com.dravinix.botania_reliquary.items;

public class BOREALiSSUrElIQ extends BloodGobletItem {

    public final BORealissUreLiq boRealiSSuRELIQ;

    public BOREALiSSUrElIQ(String name, Material tier) {
        super(name, tier);
        this.boRealiSSuRELIQ = BORealissUreLiq.valueOf(tier.name());
    }

    public enum BORealissUreLiq {
        MANASTEEL,
        ELEMENTIUM,
        TERRASTEEL;

        public final int capacity = Material.valueOf(name()).capacity;
        public final int y0 = Material.valueOf(name()).yOffset;
        public final int h = Material.valueOf(name()).height;
    }
}
