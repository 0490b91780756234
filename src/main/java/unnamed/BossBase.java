/*
 * Shared base for a pylon-fed boss entity. It keeps the arena centre (sourcePos), an optional
 * beacon position, the fighting players' count and UUIDs, and an invulnerability counter synced
 * through the entity data manager. Once func_70089_S() holds and field_70173_aa reaches 60, each
 * update gathers players in a cube around beaconPos and hands them to tickPlayers, then to
 * clientUpdate (particles) or the abstract updateServer. Spawn data and NBT carry the shared state
 * to clients and across saves. Client instances register with the Botania proxy while they exist
 * and supply the boss-bar textures, shader callback and player-count overlay.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.ARBShaderObjects;

import vazkii.botania.api.boss.BossRequiresPylons;
import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.api.internal.ShaderCallback;
import vazkii.botania.client.core.handler.BossBarHandler;
import vazkii.botania.client.core.helper.ShaderHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.core.helper.Vector3;

public abstract class BossBase extends EntityCreature implements IEntityAdditionalSpawnData, BossRequiresPylons, IBotaniaBoss {
	protected Color bossColor = new Color(0x424242);
    /**
     * Radius of the arena used both for the player search cube and for the wisp ring drawn around
     * sourcePos; read through getOuterRange so subclasses can override it.
     */
    private static final int OUTER_RANGE = 15;
    private static final int INNER_RANGE = 10;
    protected int shortTimer = 200;
    protected int longTimer = 400;
    protected float lowFraction = 0.5f;
    protected float highFraction = 0.8f;
    public int spawnDelay = 40;
    /**
     * Persisted under KEY_SERAPH_DEBUFF and restored verbatim on load; -1 is the value a freshly
     * built boss starts with.
     */
    public int seraphDebuffLevel = -1;
    /**
     * Players counted as legitimate fighters; onIllegalBattle treats any nearby player whose UUID
     * is not here as illegal.
     */
    protected List<UUID> playerUuids = new ArrayList<UUID>();
    protected List<UUID> illegalUuids = new ArrayList<UUID>();
    protected List<BossSkill> shields = new ArrayList<BossSkill>();
    protected List<BossEvent> pendingEvents = new ArrayList<BossEvent>();
    /**
     * Arena centre: saved to NBT, sent in spawn data and used as the centre of the particle ring
     * and the pylon positions.
     */
    public BlockPos sourcePos = BlockPos.field_177992_a;
    /**
     * Centre of the player search cube; while null, getNearbyPlayers returns an empty list.
     */
    public BlockPos beaconPos;
    public int playerCount = 1;
    /**
     * Registered in func_70088_a with a default of 0; reading or writing it before that
     * registration has run is not possible through the data manager.
     */
    protected static final DataParameter<Integer> INVUL_TIME = EntityDataManager.func_187226_a(BossBase.class, DataSerializers.field_187192_b);
    protected BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(new TextComponentString("Unknown"),
            BossInfo.Color.RED, BossInfo.Overlay.PROGRESS).func_186743_c(true);
    /**
     * Taken from bossInfo on the server; on clients readSpawnData overwrites it with the server's
     * value so both sides report the same boss-bar UUID.
     */
    protected UUID bossUuid = bossInfo.func_186737_d();
    protected static final String KEY_INVUL_TIME = "invulTime";
    protected static final String KEY_SOURCE_X = "sourceX";
    protected static final String KEY_SOURCE_Y = "sourceY";
    protected static final String KEY_SOURCE_Z = "sourcesZ";
    protected static final String KEY_BEACON_X = "beaconX";
    protected static final String KEY_BEACON_Y = "beaconY";
    protected static final String KEY_BEACON_Z = "beaconZ";
    protected static final String KEY_PLAYER_COUNT = "playerCount";
    protected static final String KEY_SERAPH_DEBUFF = "seraphDebuffLevel";
    protected IBlockState spawnPylon;
    /**
     * Four pylon spots at the corners of a 9x9 square, one block above sourcePos; spawnParticles
     * draws wisps around each while the boss is invulnerable.
     */
    private static final List<BlockPos> PYLON_OFFSETS = ImmutableList.of(
        	new BlockPos(4, 1, 4), new BlockPos(4, 1, -4), new BlockPos(-4, 1, 4), new BlockPos(-4, 1, -4));
    public static final int BOSS_ID = 1703;
    /**
     * Nine offsets forming the 3x3 square one block below a position.
     */
    public static final BlockPos[] RING_OFFSETS = {new BlockPos(1, -1, 1), new BlockPos(0, -1, 1), new BlockPos(-1, -1, 1),
            new BlockPos(1, -1, 0), new BlockPos(0, -1, 0), new BlockPos(-1, -1, 0),
            new BlockPos(1, -1, -1), new BlockPos(0, -1, -1), new BlockPos(-1, -1, -1)};
    @SideOnly(Side.CLIENT)
    private static Rectangle bossBarRect;
    @SideOnly(Side.CLIENT)
    private static Rectangle bossBarHpRect;
    @SideOnly(Side.CLIENT)
    private ShaderCallback bossBarShader;
	
	public static String defaultName() { return "unknownBoss"; }

	/**
	 * On a client world the new entity registers itself with the Botania proxy; func_70106_y
	 * removes that registration, so the two must stay paired.
	 */
	public BossBase(World world){ 
		super(world);
		func_70105_a(0.6F, 1.8F);
		field_70178_ae = true;
		field_70728_aV = 1225;
		if (world.field_72995_K){
			Botania.proxy.addBoss(this);
		}
	}
	@Override
	public void func_70636_d(){
		super.func_70636_d();
		if(!func_70089_S()) {
			return;
		}
		if(field_70173_aa < 60) {
			return;
		}
		// The same player list goes to tickPlayers and then to the side-specific update, so both
		// see an identical snapshot for this call.
		List<EntityPlayer> nearbyPlayers = getNearbyPlayers();
		tickPlayers(nearbyPlayers);
		if(field_70170_p.field_72995_K) {
			clientUpdate(nearbyPlayers);
		} else {
			updateServer(nearbyPlayers);
		}
	}
	
	protected void clientUpdate(List<EntityPlayer> nearbyPlayers){
		if(!func_70089_S()) {
			return;
		}
		spawnParticles();
	}
	
	protected void tickPlayers(List<EntityPlayer> nearbyPlayers){}
	
	/**
	 * Scales with fighters, e.g. playerCount 4 gives 12.
	 */
	public int getPlayerMultiplier(){
		return 3 * playerCount;	}
	
	public abstract float getPhaseThreshold();
	public abstract float getPhaseRatio();
	protected abstract void updateServer(List<EntityPlayer> nearbyPlayers);
	
	@Override
	public void func_70014_b(NBTTagCompound cmp){
		super.func_70014_b(cmp);
		cmp.func_74768_a(KEY_INVUL_TIME, getInvulTime());
		if(sourcePos != null) {
			cmp.func_74768_a(KEY_SOURCE_X, sourcePos.func_177958_n());
			cmp.func_74768_a(KEY_SOURCE_Y, sourcePos.func_177956_o());
			cmp.func_74768_a(KEY_SOURCE_Z, sourcePos.func_177952_p());
		}
		if(beaconPos != null) {
			cmp.func_74768_a(KEY_BEACON_X, beaconPos.func_177958_n());
			cmp.func_74768_a(KEY_BEACON_Y, beaconPos.func_177956_o());
			cmp.func_74768_a(KEY_BEACON_Z, beaconPos.func_177952_p());
		}
		cmp.func_74768_a(KEY_PLAYER_COUNT, playerCount);
		cmp.func_74768_a(KEY_SERAPH_DEBUFF, seraphDebuffLevel);
	}

	@Override
	public void func_70037_a(NBTTagCompound cmp){
		super.func_70037_a(cmp);
		setInvulTime(cmp.func_74762_e(KEY_INVUL_TIME));
		int x = cmp.func_74762_e(KEY_SOURCE_X);
		int y = cmp.func_74762_e(KEY_SOURCE_Y);
		int z = cmp.func_74762_e(KEY_SOURCE_Z);
		sourcePos = new BlockPos(x, y, z);
		x = cmp.func_74762_e(KEY_BEACON_X);
		y = cmp.func_74762_e(KEY_BEACON_Y);
		z = cmp.func_74762_e(KEY_BEACON_Z);
		beaconPos = cmp.func_74764_b(KEY_BEACON_X) ? new BlockPos(x, y, z) : null;
		if(cmp.func_74764_b(KEY_PLAYER_COUNT)) {
			playerCount = cmp.func_74762_e(KEY_PLAYER_COUNT);
		} else {
			playerCount = 1;
		}
		seraphDebuffLevel = cmp.func_74762_e(KEY_SERAPH_DEBUFF);
		if(func_145818_k_()) {
			bossInfo.func_186739_a(func_145748_c_());
		}
	}
	
	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		// Sets base values 0.4 and 1.0 on the two shared attributes after the inherited ones are
		// registered.
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}
	
	@Override
	public void func_96094_a(@Nonnull String name){
		// Keeps the boss-bar text in step with the entity's display name whenever the name
		// changes.
		super.func_96094_a(name);
		bossInfo.func_186739_a(func_145748_c_());
	}
	
	@Override
	public void func_70106_y(){
		if(field_70170_p.field_72995_K) {
			Botania.proxy.removeBoss(this);
		}
		super.func_70106_y();
	}
	
	public boolean func_184222_aU(){ return false; }
	public abstract boolean isEnraged();
	@Override
	protected void func_85033_bc(){
		if(getInvulTime() == 0) {
			super.func_85033_bc();
		}
	}
	
	@Override
	public boolean func_70104_M(){
		// Same rule as above: the inherited answer is kept only when the counter is 0.
		return super.func_70104_M() && getInvulTime() == 0;
	}
	
	public BlockPos getSource(){
		return sourcePos;
	}
	
	protected List<EntityPlayer> getNearbyPlayers(){
		// Searches around beaconPos rather than sourcePos, with the outer range as half-width.
		return getPlayersInRange(field_70170_p, beaconPos, getOuterRange());
	}
	
	/**
	 * Builds an axis-aligned cube, not a sphere, centred on the middle of the block. For sourcePos
	 * (10, 64, -3) and distance 15 the box spans X -4.5 to 25.5, Y 49.5 to 79.5 and Z -18.5 to
	 * 11.5. A null world or position, or a distance of 0, yields an empty immutable list.
	 */
	public static List<EntityPlayer> getPlayersInRange(World world, BlockPos sourcePos, int distance){
		if(world == null || sourcePos == null || distance == 0) {
			return Collections.emptyList();
		}
		double minX = sourcePos.func_177958_n() + 0.5 - distance;
		double minY = sourcePos.func_177956_o() + 0.5 - distance;
		double minZ = sourcePos.func_177952_p() + 0.5 - distance;
		double maxX = sourcePos.func_177958_n() + 0.5 + distance;
		double maxY = sourcePos.func_177956_o() + 0.5 + distance;
		double maxZ = sourcePos.func_177952_p() + 0.5 + distance;
		AxisAlignedBB area = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
		return world.func_72872_a(EntityPlayer.class, area);
	}
	
	/**
	 * Splits the given players into legal and illegal by UUID, logs both groups with the boss
	 * position, removes the boss and sends a red translated message to every player passed in,
	 * legal ones included.
	 */
	public void onIllegalBattle(List<EntityPlayer> players){
		Set<UUID> legalUuids = new HashSet<UUID>(getPlayerUuids());
		Map<UUID, EntityPlayer> illegalPlayers = new HashMap<UUID, EntityPlayer>();
		Map<UUID, EntityPlayer> legalPlayers = new HashMap<UUID, EntityPlayer>();
		for(EntityPlayer player : players) {
			if(!legalUuids.contains(player.func_110124_au())) {
				illegalPlayers.put(player.func_110124_au(), player);
				continue;
			}
			legalPlayers.put(player.func_110124_au(), player);
		}
		try {
			// Look up legal players that are not nearby through the server's player list
			for(UUID id : legalUuids) {
				// computeIfAbsent keeps players already found nearby and only queries the server
				// list for absent UUIDs; a null lookup result adds no entry. Any exception here is
				// swallowed so the log line and removal still happen.
				legalPlayers.computeIfAbsent(id, key -> field_70170_p.func_73046_m().func_184103_al().func_177451_a(key));
			}
		} catch(Exception ignored) {
			
		}
		System.out.println(String.format("[Seraph Debug] Illegal battle: player joined battle illegally at pos (%,.1f, %,.1f, %,.1f)\n", this.field_70165_t, this.field_70163_u, this.field_70161_v) 
			+"Legal players: [ " + legalPlayers.entrySet().stream().map(e -> String.format("%s (%s)", e.getValue() == null ? "#unknown" : e.getValue().func_70005_c_(), e.getKey())).collect(Collectors.joining(", ")) + " ]\n"
			+"Illegal players: [ " + illegalPlayers.entrySet().stream().map(e -> String.format("%s (%s)", e.getValue() == null ? "#unknown" : e.getValue().func_70005_c_(), e.getKey())).collect(Collectors.joining(", ")) + " ]");
		this.func_70106_y();
		for(EntityPlayer player : players) {
			player.func_145747_a(new TextComponentTranslation("botaniamisc.illegalBattle").func_150255_a(new Style().func_150238_a(TextFormatting.RED)));
		}
	}
	
	public List<UUID> getPlayerUuids(){ return playerUuids; }
	public int getInnerRange(){ return defaultInnerRange(); }
	private static int defaultInnerRange() { return INNER_RANGE; }
	public int getOuterRange(){ return defaultOuterRange(); }
	private static int defaultOuterRange() { return OUTER_RANGE; }
	
	/**
	 * Writes through the entity data manager, so the value is shared with clients tracking this
	 * entity and drives isInvulnerable, collision and the bar's grain effect.
	 */
	public void setInvulTime(int time){
		field_70180_af.func_187227_b(INVUL_TIME, time);
	}
	
	public int getInvulTime(){
		return field_70180_af.func_187225_a(INVUL_TIME);
	}
	
	@Override
	protected void func_70088_a(){
		super.func_70088_a();
		field_70180_af.func_187214_a(INVUL_TIME, Integer.valueOf(0));
	}
	
	/**
	 * Accepts only real server-side players: fake players, spectators and players carrying the
	 * checked potion effect are rejected, and the rest must also pass func_70089_S().
	 */
	public static boolean isValidPlayer(Entity entity){
		if(!(entity instanceof EntityPlayerMP)) {
			return false;
		}
		if(entity instanceof FakePlayer) {
			return false;
		}
		if(((EntityPlayerMP)entity).field_71134_c.func_73081_b() == GameType.SPECTATOR) {
			return false;
		}
		if(((EntityPlayerMP)entity).func_70660_b(MobEffects.field_76441_p) != null) {
			return false;
		}
		return entity.func_70089_S();
	}

	public ResourceLocation getBossBarTexture(){
		return BossBarHandler.defaultBossBar;
	}

	public Rectangle getBossBarTextureRect(){
		// Both rectangles are created once and cached in static fields shared by every boss
		// instance.
		if(bossBarRect == null) {
			bossBarRect = new Rectangle(0, 0, 185, 15);
		}
		return bossBarRect;

	}
	
	public Rectangle getBossBarHPTextureRect(){
		if(bossBarHpRect == null) {
			// Placed directly under the bar rectangle, giving (0, 15, 181, 7) with the default
			// bar; it reads bossBarRect, so getBossBarTextureRect must have run first.
			bossBarHpRect = new Rectangle(0, bossBarRect.y + bossBarRect.height, 181, 7);
		}
		return bossBarHpRect;
	}
	
	/**
	 * Draws an item icon 160 right and 12 down from the given corner with the player count beside
	 * it in white. The font's unicode flag is saved, forced on for the number and restored, and
	 * the matrix push and pop keep the GL state change local.
	 */
	public int bossBarRenderCallback(ScaledResolution res, int x, int y){
	    GlStateManager.func_179094_E();
	    x += 160;
	    y += 12;
	    Minecraft mc = Minecraft.func_71410_x();
	    ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 3);
	    mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
	    RenderHelper.func_74520_c();
	    GlStateManager.func_179091_B();
	    mc.func_175599_af().func_175042_a(stack, x, y);
	    RenderHelper.func_74518_a();
	    
	    boolean unicode = mc.field_71466_p.func_82883_a();
	    mc.field_71466_p.func_78264_a(true);
	    mc.field_71466_p.func_175063_a("" + this.playerCount, x + 15, y + 4, 0xFFFFFF);
	    mc.field_71466_p.func_78264_a(unicode);
	    
	    GlStateManager.func_179121_F();
		return 5;
	}
	
	public UUID getBossInfoUuid(){ return bossUuid; }
	
	/**
	 * Players are added to and removed from the boss bar as these two calls fire. An added player
	 * is sent the bar and the arena centre.
	 */
	@Override
	public void func_184178_b(EntityPlayerMP player){
		super.func_184178_b(player);
		bossInfo.func_186760_a(player);
		PacketHandler.NETWORK.sendTo(new SeraphBarMessage(this), player);
		PacketHandler.NETWORK.sendTo(new SeraphSyncMessage(this), player);
	}
	
	@Override
	public void func_184203_c(EntityPlayerMP player){
		super.func_184203_c(player);
		bossInfo.func_186761_b(player);
	}

	public int getBossBarShaderProgram(boolean secondPl){
		// The second bar gets program 0 and the first the shared doppleganger bar program.
		return secondPl ? 0 : ShaderHelper.dopplegangerBar;
	}
	
	public ShaderCallback getBossBarShaderCallback(boolean secondPl, int program){
		// Built lazily and reused; it reads the live invulnerability counter and health on every
		// call rather than capturing values.
		if(bossBarShader == null) {
			bossBarShader = (pgm) -> {
				int grainIntensityLevelLocation = ARBShaderObjects.glGetUniformLocationARB(pgm, "grainIntensity");
				int hpFractUniformLocation = ARBShaderObjects.glGetUniformLocationARB(pgm, "hpFract");
				// Grain fades with the counter: 10 gives 0.5, anything above 20 gives 1, and 0
				// gives none.
				float grainIntensity = getInvulTime() > 20 ? 1 : ((float)getInvulTime()/20f);
				ARBShaderObjects.glUniform1fARB(grainIntensityLevelLocation, grainIntensity);
				ARBShaderObjects.glUniform1fARB(hpFractUniformLocation, this.func_110143_aJ() / this.func_110138_aP());
			};
		}
		return secondPl ? null : bossBarShader;
	}
	
	/**
	 * Field order must match readSpawnData exactly: int player count, packed long position, then
	 * the UUID's high and low longs. sourcePos must be non-null here since it is dereferenced.
	 */
	public void writeSpawnData(ByteBuf buf){
		buf.writeInt(playerCount);
		buf.writeLong(sourcePos.func_177986_g());
		buf.writeLong(bossUuid.getMostSignificantBits());
		buf.writeLong(bossUuid.getLeastSignificantBits());
	}

	public void readSpawnData(ByteBuf buf){
		playerCount = buf.readInt();
		sourcePos = BlockPos.func_177969_a(buf.readLong());
		long most = buf.readLong();
		long least = buf.readLong();
		bossUuid = new UUID(most, least);
	}
	
	public Color getBossColor(){
		return bossColor;
	}
	
	protected boolean hasWispCircle(){
		return true;
	}
  
	protected boolean isInvulnerable(){
		return getInvulTime() > 0;
	}
	
	/**
	 * Colour channels are taken from getBossColor and scaled from 0-255 to 0-1 for the particle
	 * calls.
	 */
	protected void spawnParticles(){
		float r = getBossColor().getRed() / 255f;
		float g = getBossColor().getGreen() / 255f;
		float b = getBossColor().getBlue() / 255f;

		if(hasWispCircle()) {
			// Steps of 8 degrees give 45 wisps on a ring of outer-range radius at the centre's
			// height; at i = 90 the wisp sits at the centre's X and 15 blocks toward negative Z.
			// Random motion stays within plus or minus 0.075 horizontally and 0.175 vertically.
			for (int i = 0; i < 360; i+=8) 
		    {
				float pt = .15f;
				float pt2 = .35f;
				float angle = i * 3.1415927f / 180f;
		        double x = sourcePos.func_177958_n() + 0.5 - Math.cos(angle) * getOuterRange();
		        double y = sourcePos.func_177956_o() + 0.5;
		        double z = sourcePos.func_177952_p() + 0.5 - Math.sin(angle) * getOuterRange();
		        Botania.proxy.wispFX(x, y, z, r, g, b, 0.5f, (float)(Math.random() - 0.5F) * pt, (float)(Math.random() - 0.5F) * pt2, (float)(Math.random() - 0.5F) * pt);
		    }
		}
		if(isInvulnerable()) {
			// Wisps circle each pylon and drift towards the boss
			Vector3 target = Vector3.fromEntityCenter(this).subtract(new Vector3(0, 0.2, 0));
			for(BlockPos offset : PYLON_OFFSETS) {
				Vector3 start = new Vector3(sourcePos.func_177958_n() + offset.func_177958_n(), sourcePos.func_177956_o() + offset.func_177956_o(), sourcePos.func_177952_p() + offset.func_177952_p());
				// The same angle is used for all four pylons, so their wisps orbit in step at a
				// radius of 0.75 to 0.8 around each pylon's block centre.
				double ticks = field_70173_aa / 5D;
				float radius = 0.75f + ((float)Math.random() * 0.05f);
				double x = start.x + 0.5 + Math.cos(ticks) * radius;
				double z = start.z + 0.5 + Math.sin(ticks) * radius;
				start = new Vector3(x, start.y, z);
				// Each tick's drift covers 4% of the gap to a point just below the boss centre,
				// e.g. 0.4 blocks when the pylon wisp is 10 blocks away.
				Vector3 motion = target.subtract(start).multiply(0.04);
				Botania.proxy.wispFX(start.x, start.y, start.z, r, g, b, 0.25F + (float) Math.random() * 0.1F, -0.075F - (float) Math.random() * 0.015F);
				Botania.proxy.wispFX(start.x, start.y, start.z, r, g, b, 0.4f, (float) motion.x, (float) motion.y, (float) motion.z);
			}
		}
	}
  
	@Nullable
	public IBlockState getSpawnPylon(){
		return spawnPylon;
	}
  
	/**
	 * Returns the same live list as getPlayerUuids, not a copy, so changes made by callers affect
	 * this boss.
	 */
	public List<UUID> getPlayersInFight(){
		return playerUuids;
	}
	
	private static boolean isBossTarget(Entity e){
		return e instanceof IBotaniaBoss && EntitySelectors.field_94557_a.apply(e);
	}
	
	private boolean isBossActive(BossBase boss){
		// The dead flag is read from the given boss, but the invulnerability counter from this
		// instance.
		return !boss.field_70128_L && getInvulTime() == 0;
	}
	
	private static boolean isPlayerTargetable(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && !p.func_184812_l_();
	}
	
	private static boolean isBossAlive(BossBase boss){
		return !boss.field_70128_L;
	}
	
	private static boolean isBossAliveFor(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L;
	}
	
	private static boolean isBossLive(BossBase boss){
		return !boss.field_70128_L;
	}
	
	private static boolean isSleepingTarget(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && !p.func_184812_l_() && p.func_70608_bn();
	}
	
	private static boolean canPlayerFight(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && !p.func_184812_l_();
	}
	
	private static boolean isPlayerRiding(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && p.func_184218_aH();
	}
	
	private static boolean isPlayerInBattle(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && !p.func_184812_l_();
	}
	
	private static boolean isPlayerEligible(BossBase boss, EntityPlayer p){
		return !boss.field_70128_L && !p.func_184812_l_();
	}
	
	/**
	 * Linear scan returning false as soon as any player carries the given UUID, and true for an
	 * empty list.
	 */
	private static boolean isUuidAbsent(List<EntityPlayer> players, UUID id){
		for(EntityPlayer p : players) {
			if(p.func_110124_au().equals(id)){
				return false;
			}
		}
		return true;
	}
	
	private static boolean isUuidNotListed(List<EntityPlayer> players, UUID id){
		for(EntityPlayer p : players) {
			if(p.func_110124_au().equals(id)){
				return false;
			}
		}
		return true;
	}
}
