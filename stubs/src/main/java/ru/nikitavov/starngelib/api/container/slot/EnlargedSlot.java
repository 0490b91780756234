// Stand-in for StarNgeLib's enlarged slot: a slot drawn bigger by a factor.
package ru.nikitavov.starngelib.api.container.slot;

public interface EnlargedSlot {
    double getEnlargementFactor();
}
