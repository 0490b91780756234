// Stand-in for Minecraft's equipment slots: two hands and four armor slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    /**
     * This lacks Minecraft's slot indexes and names.
     */
    MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

    private final Type type;
    private final int index;

    EntityEquipmentSlot(Type type, int index) {
        this.type = type;
        this.index = index;
    }

    public Type func_188453_a() { return type; }
    public int func_188454_b() { return index; }

    public enum Type { HAND, ARMOR }
}
