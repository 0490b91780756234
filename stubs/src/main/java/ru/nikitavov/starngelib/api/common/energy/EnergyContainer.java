// Stand-in for StarNgeLib's energy container: holds up to a capacity of one energy type.
package ru.nikitavov.starngelib.api.common.energy;

public class EnergyContainer {
    private final EnergyType type;
    private final int capacity;
    private int amount;

    public EnergyContainer(EnergyType type, int capacity) {
        this.type = type;
        this.capacity = capacity;
    }

    public EnergyType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public int getCapacity() {
        return capacity;
    }

    /** Adds up to the free room; returns what was taken in. */
    public int add(int value) {
        int moved = Math.max(0, Math.min(value, capacity - amount));
        amount += moved;
        return moved;
    }

    /** Takes out up to what is stored; returns what was taken out. */
    public int extract(int value) {
        int moved = Math.max(0, Math.min(value, amount));
        amount -= moved;
        return moved;
    }

    public void setAmount(int value) {
        amount = Math.max(0, Math.min(value, capacity));
    }
}
