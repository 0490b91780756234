/*
 * Goblet item that also keeps a model entry matching its material by name, with capacity, yOffset
 * and height copied from that Material value.
 */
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

        /**
         * Each constant looks up the Material with its own name, so a GobletModel with no matching
         * Material fails when the enum initializes.
         */
        public final int capacity = Material.valueOf(name()).capacity;
        public final int yOffset = Material.valueOf(name()).yOffset;
        public final int height = Material.valueOf(name()).height;
    }
}
