// Stand-in for Minecraft's game modes and the player abilities each one gives.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public void func_77147_a(PlayerCapabilities caps) {
        caps.field_75101_c = this == CREATIVE || this == SPECTATOR;
        caps.field_75098_d = this == CREATIVE;
        caps.field_75102_a = this == CREATIVE || this == SPECTATOR;
        caps.field_75100_b = this == SPECTATOR || this == CREATIVE && caps.field_75100_b;
        caps.field_75099_e = this == SURVIVAL || this == CREATIVE;
    }
}
