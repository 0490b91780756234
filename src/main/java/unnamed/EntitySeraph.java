/*
 * Runs a phased boss: each server update turns the health lost into a phase stored in the synced
 * PHASE parameter, and that phase then picks the attack and render scale and the colour.
 * Construction sets up the boss bar and, on one side only, the initial skills. On death each valid
 * arena player receives a bound loot core and a part, while the player tick calls onIllegalBattle
 * when an unlisted player appears. The client particle routine draws a layered shell around
 * sourcePos, a small ring below the boss and wisps circling eight crystal offsets, all in the
 * phase colour.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.google.common.collect.ImmutableList;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

import vazkii.botania.common.Botania;
import vazkii.botania.common.core.helper.Vector3;

public class EntitySeraph extends EntityBossBase {
    /**
     * Used by getBossColor for phases 1 and 2; spawnParticles divides each channel by 255, so 155
     * becomes about 0.61.
     */
    protected Color phaseOneColor = new Color(155, 255, 0);
    protected Color phaseTwoColor = new Color(72, 0, 255);

    private final static int BASE_RANGE = 15;
    /**
     * With 400 max health the phase count is ceil(400 / 160) = 3, so phases run from 0 to 2.
     */
    private final static int HEALTH_PER_PHASE = 160;

    private final static float BASE_HEALTH = 400;
    protected int phaseTicks = 60*20;
    protected float scale = 0.5F;
    protected List<BossAttack> attacks = new ArrayList<>();
	public UUID summonerUuid = null;
	public boolean initialized = false;

    public static String getEntityId() {return "seraph";}
    public EntitySeraph(World world) {
        super(world);
        // The bar title is the translated entity.seraph.name key, shown red with a progress
        // overlay, and bossUuid is taken from the bar itself.
        this.bossInfo = (BossInfoServer) (new BossInfoServer(new TextComponentTranslation("entity." + getEntityId() + ".name"), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS)).func_186743_c(true);
        this.bossUuid = this.bossInfo.func_186737_d();
        this.func_189654_d(true);
        // Skills are added only when world.field_72995_K is false, so copies built with it true
        // start with none.
        if (!world.field_72995_K) {
            this.addInitialSkills();
        }
    }
    /**
     * Starts at 0 from func_70088_a, is written by setPhase and is read through getPhase by the
     * colour and scale code.
     */
    protected static final DataParameter<Integer> PHASE = EntityDataManager.func_187226_a(EntitySeraph.class, DataSerializers.field_187192_b);

    public int getPhaseCount() {
        // Max health is a float, so the fraction survives until rounding up: 400 / 160 = 2.5 gives
        // 3.
        return (int) Math.ceil(func_110138_aP() / HEALTH_PER_PHASE);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Swimming at priority 0 runs ahead of watching players, which looks up to getRange() *
        // 1.5 = 22.5 blocks.
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, this.getRange() * 1.5F));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PHASE, Integer.valueOf(0));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(BASE_HEALTH);
    }

    /**
     * The phase follows the health lost: one phase per HEALTH_PER_PHASE, up to the last one.
     */
    @Override
    protected void updateServer(List<EntityPlayer> nearbyPlayers) {
        super.updateServer(nearbyPlayers);
        // Example: at 200 of 400 health, 200 lost / 160 = 1 gives phase 1; at 80 health, 320 / 160
        // = 2 is exactly the cap getPhaseCount() - 1.
        setPhase(Math.min(getPhaseCount() - 1, (int) ((func_110138_aP() - func_110143_aJ()) / HEALTH_PER_PHASE)));
    }

    /**
     * Each valid player in the arena gets a Seraph lootcore bound to them and a seraph part.
     */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // Only players within the outer range of sourcePos are considered, and invalid ones are
        // skipped before any stack is made.
        for (EntityPlayer player : getPlayersInRange(field_70170_p, sourcePos, getOuterRange())) {
            if (!isValidPlayer(player))
                continue;
            // A new stack is made per player, so each binding applies to that player's stack
            // alone.
            ItemStack lootcore = BotaniaReliquary.ItemHolder.GAIA_LOOTCORE.createStack(LootTier.BR_SERAPH.ordinal(), 0, false);
            IRelic.bindToUUID_(player.func_110124_au(), lootcore);
            IRelic.bindToName_(player.func_70005_c_(), lootcore);
            func_70099_a(lootcore, 1F);
            // The part, with metadata 4, drops once per valid player next to that player's loot
            // core.
            func_70099_a(new ItemStack(BotaniaReliquary.ItemHolder.SERAPH_PART, 1, 4), 1F);
        }
    }

    /**
     * A valid player near the arena who is not on the fight's roster ends the fight.
     */
    @Override
    protected void tickPlayers(List<EntityPlayer> nearbyPlayers) {
        for (EntityPlayer player : nearbyPlayers) {
            // Returning after the first unlisted player means onIllegalBattle runs at most once
            // per tick, always with the full nearby list.
            if (isValidPlayer(player) && !getPlayerUuids().contains(player.func_110124_au())) {
                onIllegalBattle(nearbyPlayers);
                return;
            }
        }
    }

    public int getPhase() {
        // Reads the synced value, so a client sees the last phase the server set.
        return this.field_70180_af.func_187225_a(PHASE);
    }

    public void setPhase(int phase) {
        this.field_70180_af.func_187227_b(PHASE, phase);
    }

    public int getSearchRange() {
        return this.getRange();
    }

    public int getRange() {
        return getBaseRange();
    }

    public boolean isBoss() {
        return true;
    }

    private static int getBaseRange() {
        return BASE_RANGE;
    }

    @Override
    public float getAttackScale() {
        // While invulnerable the scale is 0, and getScale passes that on as the render scale too.
        if(this.getInvulnTicks() > 0)
            return 0;
        // Phase 0 and any unexpected value give 1.2, phase 1 gives 2 and phase 2 gives 3.
        switch (getPhase()) {
            case 1:
                return 2f;
            case 2:
                return 3f;
            default:
                return 1.2f;
        }
    }

    @Override
    public float getScale() {
        return getAttackScale();
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Restores the phase saved by func_70014_b; updateServer recomputes it from health on the
        // next server update anyway.
        setPhase(compound.func_74762_e("seraphPhase"));
    }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("seraphPhase", getPhase());
    }

    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        // Runs after the base class has read its spawn data, so the proxy handles an entity with
        // that data applied.
        BorealisRegistry.proxy.handleSpawnData(this);
    }

    @Override
    public Color getBossColor() {
        // Outside phases 1 and 2 the base class colour is used.
        switch (getPhase()) {
            case 1:
                return phaseOneColor;
            case 2:
                return phaseTwoColor;
            default:
                return super.getBossColor();
        }
    }

    protected void spawnParticles() {

        float r = (float) (getBossColor().getRed()) / 255f, g = (float) (getBossColor().getGreen()) / 255f, b = (float) (getBossColor().getBlue()) / 255f;
        // Needs the client's own player; its position limits which shell particles are spawned.
        BlockPos playerPosition = Minecraft.func_71410_x().field_71439_g.func_180425_c();

        if(hasInnerRing()) {
            int range = getRange();
            // Layers run from -range to range, 31 layers for range 15, each with 45 points spaced
            // 8 degrees apart.
            for(int i = -range; i <= range; i++)
                for(int j = 0; j < 360; j+=8) {
                    float horizontalSpeed = 0.15F;
                    int densityY = 1;
                    float verticalSpeed = 0.35F;
                    // Odd layers are turned by 2 degrees (minus 2 for negative odd i, since i % 2
                    // is then -1) so neighbouring layers' points do not line up.
                    float angle = j * (float) Math.PI / 180F + (i % 2) * (float) Math.PI / 90F;
                    // The radius scale is 1 at layer 0 and falls to cos(pi/2) = 0 at i = ±range,
                    // closing the shell at both ends; at i = 7 with range 15 it is cos(7pi/30),
                    // about 0.74.
                    double radiusScale = Math.abs(Math.cos((i/2f / range) * Math.PI));
                    double x = - Math.cos(angle) * range * radiusScale;
                    // densityY is 1, so the integer division leaves y equal to i, one block per
                    // layer.
                    double y = i / densityY;
                    double z = - Math.sin(angle) * range * radiusScale;
                    // Offsets are measured from the centre of the sourcePos block.
                    double worldX = x + (sourcePos.func_177958_n() + 0.5);
                    double worldY = y + (sourcePos.func_177956_o() + 0.5);
                    double worldZ = z + (sourcePos.func_177952_p() + 0.5);
                    // Layer 0 is always drawn; other points only when the player-position check
                    // returns under 64, which keeps the particle count down.
                    if(i == 0 || playerPosition.func_177954_c(worldX, worldY, worldZ) < 64)
                        Botania.proxy.wispFX(worldX, worldY, worldZ, r, g, b, 0.5F, (float) (Math.random() - 0.5F) * horizontalSpeed, (float) (Math.random() - 0.5F) * verticalSpeed, (float) (Math.random() - 0.5F) * horizontalSpeed);
                }
            // A second, fixed ring of radius 2 is drawn one block below the boss's block position
            // in the same colour.
            for(int j = 0; j < 360; j+=8) {
                float horizontalSpeed = 0.15F;
                float verticalSpeed = 0.35F;
                float angle = j * (float) Math.PI / 180F;
                double x = func_180425_c().func_177958_n() - Math.cos(angle) * 2;
                double y = func_180425_c().func_177956_o() - 1;
                double z = func_180425_c().func_177952_p() - Math.sin(angle) * 2;
                Botania.proxy.wispFX(x, y, z, r, g, b, 0.5F, (float) (Math.random() - 0.5F) * horizontalSpeed, (float) (Math.random() - 0.5F) * verticalSpeed, (float) (Math.random() - 0.5F) * horizontalSpeed);
            }
        }

        if(hasOrbitingCrystals()) {
            // The orbit wisps drift toward a point 0.2 below the boss's centre.
            Vector3 bossCentre = Vector3.fromEntityCenter(this).subtract(new Vector3(0, 0.2, 0));


            for(BlockPos offset : CRYSTAL_POSITIONS) {
                Vector3 crystalPos = new Vector3(sourcePos.func_177958_n() + offset.func_177958_n(), sourcePos.func_177956_o() + offset.func_177956_o(), sourcePos.func_177952_p() + offset.func_177952_p());
                // Every crystal uses the same angle, so all eight wisps circle in step, advancing
                // 1 radian per 5 counts of field_70173_aa.
                double time = this.field_70173_aa / 5.0;
                // The orbit radius varies between 0.75 and 0.8 on each call.
                float dist = 0.75F + (float) Math.random() * 0.05F;
                double x = crystalPos.x + 0.5 + Math.cos(time) * dist;
                double z = crystalPos.z + 0.5 + Math.sin(time) * dist;
                Vector3 orbitPos = new Vector3(x, crystalPos.y, z);

                // The motion vector is 4% of the gap to the boss centre, for example 0.24 for a
                // 6-block gap.
                Vector3 motion = bossCentre.subtract(orbitPos).multiply(0.04);

                // The first wisp takes 0.25 to 0.35 and a single value from -0.075 to -0.09; the
                // second takes 0.4 and the motion toward the boss.
                Botania.proxy.wispFX(orbitPos.x, orbitPos.y, orbitPos.z, r, g, b, 0.25F + (float) Math.random() * 0.1F, -(0.075F + (float) Math.random() * 0.03F / 2));
                Botania.proxy.wispFX(orbitPos.x, orbitPos.y, orbitPos.z, r, g, b, 0.4F, (float) motion.x, (float) motion.y, (float) motion.z);
            }
        }
    }

    /**
     * Offsets from sourcePos: four at ±4 horizontally one block up and four at ±6 two blocks up,
     * one of each per diagonal.
     */
    public static final List<BlockPos> CRYSTAL_POSITIONS = ImmutableList.of(
            new BlockPos(4, 1, 4), new BlockPos(4, 1, -4), new BlockPos(-4, 1, 4), new BlockPos(-4, 1, -4),
            new BlockPos(6, 2, 6), new BlockPos(6, 2, -6), new BlockPos(-6, 2, 6), new BlockPos(-6, 2, -6));
	public boolean func_70039_c(NBTTagCompound compound) {
        return false;
    }
	
	public boolean isPersistent(){
        return true;
    }
	
	//Util
	private static boolean isValidTarget(EntityBossBase boss, EntityPlayer player){
        return !boss.field_70128_L && !player.func_184812_l_();
    }
	
	private static boolean canBeTargeted(EntityBossBase boss, EntityPlayer player) {
        return !boss.field_70128_L && !player.func_184812_l_();
    }

	@SuppressWarnings("unused")
    private boolean shouldSpawnMinion(EntityBossBase boss){
        return !boss.field_70128_L && this.getInvulnTicks() == 0 && boss.field_70170_p.field_73012_v.nextInt(100) < 80;
    }
	
	private static boolean isTargetable(EntityBossBase boss, EntityPlayer player){
        return !boss.field_70128_L && !player.func_184812_l_();
    }
	
	private static boolean canAttackPlayer(EntityBossBase boss, EntityPlayer player) {
        return !boss.field_70128_L && !player.func_184812_l_();
    }

    @SuppressWarnings("unused")
    private static boolean isAlive(EntityBossBase boss){
        return !boss.field_70128_L;
    }
	
	private static boolean isPlayerValid(EntityBossBase boss, EntityPlayer player){
        return !boss.field_70128_L && !player.func_184812_l_();
    }
	
	private boolean isSummoner(EntityPlayer player) {
		return summonerUuid.equals(player.func_110124_au());
	}
	
	private static boolean isSurvivalTarget(EntityBossBase boss, EntityPlayer player){
        return !boss.field_70128_L && !player.func_184812_l_();
    }
	
	private static boolean isAttackable(EntityBossBase boss, EntityPlayer player) {
        return !boss.field_70128_L && !player.func_184812_l_();
    }
}
