// Stand-in for Forge's FakePlayer: a server player with no real person behind it (used by machines).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayerMP {
    /**
     * This overrides nothing, unlike Forge's no-op overrides.
     */
    public FakePlayer(WorldServer world, GameProfile name) {
        super(world.func_73046_m(), world, name, new PlayerInteractionManager(world));
    }
}
