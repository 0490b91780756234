/*
 * A server-side projectile that damages living entities in a 5x5x5 block region around a fixed
 * target on each tick, and that tracks kills per entity type. The target, the remaining impacts
 * and a map from entity type id to kill count are synced values registered in func_70088_a, and
 * the constructors and NBT loading change them only through the setters. func_70071_h_ calls
 * strikeNearby until the impacts or the lifetime run out, or until the thrower is not a player.
 * Damage scales with the kill count stored for the struck entity's type, and new kills are added
 * to the thrower's held DivineSword. Collisions do nothing.
 */
package unnamed;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;
import com.dravinix.botania_reliquary.items.relics.DivineSword;
import com.google.common.collect.Maps;
import com.meteor.extrabotany.common.entity.EntityThrowableCopy;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile that strikes living entities around its target position,
 * dealing damage based on the kills map of the entity type.
 */
public class SwordProjectionEntity extends EntityThrowableCopy {

    /**
     * LIFETIME is in ticks. DEFAULT_RANGE is not read in this class.
     */
    public final static int LIFETIME = 30;
    public final static int DEFAULT_RANGE = 15;
    /**
     * MAX_IMPACTS is the starting impact count. One impact is spent per tick in which at least one
     * entity is struck, so there are at most 5 striking ticks.
     */
    public final static int MAX_IMPACTS = 5;

    private final static String TARGET_POS_KEY = "targetpos";
    private final static String IMPACTS_KEY = "impacts";
    private final static String KILLS_MAP_KEY = "killsMap";

    /**
     * These values are held in the entity data manager so client copies see the same target,
     * impacts and kills map; the map uses the custom STRING_INT_MAP_SERIALIZER.
     */
    private final static DataParameter<BlockPos> TARGET_POS = EntityDataManager.func_187226_a(SwordProjectionEntity.class, DataSerializers.field_187200_j);
    private final static DataParameter<Integer> IMPACTS = EntityDataManager.func_187226_a(SwordProjectionEntity.class, DataSerializers.field_187192_b);
    private final static DataParameter<Map<String, Integer>> KILLS_MAP = EntityDataManager.func_187226_a(SwordProjectionEntity.class, unnamed.DataSerializers.STRING_INT_MAP_SERIALIZER);

    /**
     * Empty ctor for minecraft
     */
    public SwordProjectionEntity(World world) {
        super(world);
    }

    /**
     * Spawns the projection three blocks above the target
     */
    public SwordProjectionEntity(World world, EntityLivingBase thrower, BlockPos target, Map<String, Integer> killsMap) {
        this(world, thrower, target.func_177982_a(0, 3, 0), target, killsMap);
    }

    @Override
    public int func_70070_b() {
        return 0xF000F0;
    }

    /**
     * Spawns the projection at the given position with the given target
     */
    public SwordProjectionEntity(World world, EntityLivingBase thrower, BlockPos spawn, BlockPos target, Map<String, Integer> killsMap) {
        // super(world, thrower) has already run func_70088_a, which registers the values that the
        // setters below write.
        super(world, thrower);
        this.thrower = thrower;
        setTargetPos(target);
        func_70107_b(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
        func_189654_d(true);
        setKillsMap(killsMap);
    }

    /**
     * Credits the damage to the player when one is given; otherwise it uses the field_76377_j
     * source.
     */
    public static void damageTarget(EntityLivingBase target, EntityPlayer player, float amount) {

        if (player != null)
            target.func_70097_a(DamageSource.func_76365_a(player), amount);
        else
            target.func_70097_a(DamageSource.field_76377_j, amount);
    }

    /**
     * Initializes data manager
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        func_70105_a(0F, 0F);
        // Defaults are the origin as target, full MAX_IMPACTS and an empty kills map. The
        // constructors overwrite the target and the map.
        this.field_70180_af.func_187214_a(TARGET_POS, BlockPos.field_177992_a);
        this.field_70180_af.func_187214_a(IMPACTS, MAX_IMPACTS);
        this.field_70180_af.func_187214_a(KILLS_MAP, Maps.newHashMap());
    }

    @Override
    public boolean func_180427_aV() {
        return true;
    }

    /**
     * On the server the projection strikes for its thrower every tick, and is removed once its
     * impacts are spent, LIFETIME is over or no player threw it.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // All striking, counting and removal happen on the server, and clients only run the parent
        // tick.
        if (this.field_70170_p.field_72995_K)
            return;
        // With LIFETIME 30, strikes continue while the tick counter is at most 30, and the
        // projection is removed on the first tick past it.
        if (getImpacts() <= 0 || this.field_70173_aa > LIFETIME || !(thrower instanceof EntityPlayer)) {
            func_70106_y();
            return;
        }
        strikeNearby((EntityPlayer) thrower);
    }

    private void strikeNearby(EntityPlayer player) {
        // The target's one-block box grown by 2 on each side spans 5x5x5 blocks centred on the
        // target.
        AxisAlignedBB aabb = new AxisAlignedBB(getTargetPos()).func_186662_g(2);

        boolean struckAny = false;
        List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
        for (EntityLivingBase entity : entities) {
            // The thrower, animals and armor stands are never struck.
            if (entity == player || entity instanceof EntityAnimal || entity instanceof EntityArmorStand) continue;

            // Entity type id, used as the kills map key
            ResourceLocation entityId = EntityList.func_191301_a(entity);

            if (entityId == null) continue;

            // An entity is hit only when its field_70172_ad is at most 5, its func_110143_aJ value
            // is above 0, and dealTrueDamage reports success for 0.05.
            if (entity.field_70172_ad <= 5 && entity.func_110143_aJ() > 0 && EntityDivineSwordProjection.ExtraBotanyReflectionHandler.dealTrueDamage(player, entity, 0.05F)) {
                // The kill count is looked up by type id, for example "minecraft:zombie", and is 0
                // for unseen types. The level's first value is divided by 5, so 10 becomes 2.
                float bonusDamage = DivineSword.getLevelInfo(getKills(entityId.toString())).first();

                float realDamage = bonusDamage / 5f;

                // The same amount is applied twice: first with field_76376_m, then through
                // damageTarget as the player.
                entity.func_70097_a(DamageSource.field_76376_m, realDamage);
                damageTarget(entity, player, realDamage);

                struckAny = true;

                // A hit that brings the value to 0 or below adds one kill for this type to the
                // func_184614_ca stack, but only if that stack is a DivineSword.
                if (entity.func_110143_aJ() <= 0) {
                    ItemStack sword = player.func_184614_ca();
                    if (sword.func_77973_b() instanceof DivineSword)
                        ((DivineSword) sword.func_77973_b()).increaseCounter(sword, entityId, 1);
                }
            }
        }
        // Impacts drop by one per tick, however many entities were struck in that tick.
        if (struckAny)
            setImpacts(getImpacts() - 1);
    }

    /**
     * Collisions are ignored; damage comes only from strikeNearby.
     */
    @Override
    protected void onImpact(@Nonnull RayTraceResult result) {
    }

    @Override
    public void func_70014_b(@Nonnull NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a(IMPACTS_KEY, getImpacts());
        // The target is stored as one long from func_177986_g and rebuilt with
        // BlockPos.func_177969_a on load.
        compound.func_74772_a(TARGET_POS_KEY, getTargetPos().func_177986_g());

        Map<String, Integer> killsMap = getKillsMap();
        NBTTagCompound killsComp = new NBTTagCompound();
        // Each map entry becomes an int tag named by its entity type id.
        for (Map.Entry<String, Integer> entry : killsMap.entrySet()) {
            killsComp.func_74768_a(entry.getKey(), entry.getValue());
        }
        compound.func_74782_a(KILLS_MAP_KEY, killsComp);
    }

    @Override
    public void func_70037_a(@Nonnull NBTTagCompound compound) {
        super.func_70037_a(compound);
        // A compound without the impacts key reads as 0, so such a projection is removed on its
        // next server tick.
        setImpacts(compound.func_74762_e(IMPACTS_KEY));
        setTargetPos(BlockPos.func_177969_a(compound.func_74763_f(TARGET_POS_KEY)));

        Map<String, Integer> killsMap = Maps.newHashMap();

        // Missing kills data leaves an empty map, and keys of any tag type other than 3 are
        // dropped.
        if (compound.func_74764_b(KILLS_MAP_KEY)) {
            NBTTagCompound killsComp = compound.func_74775_l(KILLS_MAP_KEY);
            for (String key : killsComp.func_150296_c()) {
                if (killsComp.func_150297_b(key, 3))
                    killsMap.put(key, killsComp.func_74762_e(key));
            }
        }
        setKillsMap(killsMap);
    }

    public int getImpacts() {
        return this.field_70180_af.func_187225_a(IMPACTS);
    }

    public void setImpacts(int impacts) {
        this.field_70180_af.func_187227_b(IMPACTS, impacts);
    }

    public BlockPos getTargetPos() {
        return this.field_70180_af.func_187225_a(TARGET_POS);
    }

    public void setTargetPos(BlockPos target) {
        this.field_70180_af.func_187227_b(TARGET_POS, target);
    }

    public Map<String, Integer> getKillsMap() {
        return this.field_70180_af.func_187225_a(KILLS_MAP);
    }

    public void setKillsMap(Map<String, Integer> map) {
        this.field_70180_af.func_187227_b(KILLS_MAP, map);
    }

    public int getKills(String entityId) {
        // Types with no recorded kills count as 0.
        return getKillsMap().getOrDefault(entityId, 0);
    }
}
