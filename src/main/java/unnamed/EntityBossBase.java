package unnamed;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * A boss with skills: it starts with the arena skill, which keeps it inside its arena, and keeps
 * its boss bar at the share of health it has left.
 */
public abstract class EntityBossBase extends BossBase {

    // The player count the fight's players were last sent.
    private int sentPlayerCount = playerCount;

    /**
     * Field initialisers run after super(world), so sentPlayerCount starts at that moment's
     * playerCount. A roster set later triggers one send.
     */
    public EntityBossBase(World world) {
        super(world);
    }

    /**
     * Only the server adds skills; they run from updateServer.
     */
    protected void addInitialSkills() {
        // Appends to shields, so every call adds another arena skill.
        shields.add(new SeraphArenaKeepSkill());
    }

    @Override
    protected void updateServer(List<EntityPlayer> nearbyPlayers) {
        // The bar follows the health share each server update; for example, 150 of 300 health
        // gives 0.5.
        bossInfo.func_186735_a(getPhaseRatio());
        // Sent only when the count changes, not every update, and to every player the bar lists.
        if (playerCount != sentPlayerCount) {
            sentPlayerCount = playerCount;
            for (EntityPlayerMP player : bossInfo.func_186757_c())
                PacketHandler.NETWORK.sendTo(new SeraphBarMessage(this), player);
        }
        // The arena is the sphere of the outer range around the source position.
        for (BossSkill skill : shields) {
            // Squared distance is compared with squared range, so no square root is needed; a
            // range of 12 compares with 144.
            skill.tryKeepInsideArena(this, sourcePos, boss -> boss.func_174818_b(sourcePos) <= getOuterRange() * getOuterRange());
        }
    }

    public int getInvulnTicks() {
        return getInvulTime();
    }

    /**
     * 1 means no change; subclasses scale attacks and size by phase.
     */
    public float getAttackScale() {
        return 1;
    }

    public float getScale() {
        return 1;
    }

    protected boolean hasInnerRing() {
        return hasWispCircle();
    }

    /**
     * Wisps orbit the arena's crystals while the boss is invulnerable.
     */
    protected boolean hasOrbitingCrystals() {
        return isInvulnerable();
    }

    /**
     * Share of health left: 1 at full health, 0 when dead.
     */
    @Override
    public float getPhaseRatio() {
        // For example, 75 of 300 health gives 0.25.
        return func_110143_aJ() / func_110138_aP();
    }

    @Override
    public float getPhaseThreshold() {
        return lowFraction;
    }

    /**
     * Enraged once health falls below the phase threshold.
     */
    @Override
    public boolean isEnraged() {
        // With a threshold of 0.25, health 74 of 300 (0.2467) is enraged and 75 is not.
        return getPhaseRatio() < getPhaseThreshold();
    }
}
