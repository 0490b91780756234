package com.dravinix.botania_reliquary.items;

public class BloodGobletModelItem extends BloodGobletItem {

    public final GobletModel gobletModel;

    public BloodGobletModelItem(String name, Material tier) {
        super(name, tier);
        this.gobletModel = GobletModel.valueOf(tier.name());
    }

    public enum GobletModel {
        MANASTEEL,
        ELEMENTIUM,
        TERRASTEEL;

        public final int capacity = Material.valueOf(name()).capacity;
        public final int y0 = Material.valueOf(name()).yOffset;
        public final int h = Material.valueOf(name()).height;
    }
}
