// Stand-in for Forge's EventPriority: the order in which listeners run, HIGHEST first.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
