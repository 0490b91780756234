/*
 * Defines a relic sword that keeps per-mob kill counters in its stack NBT and fires a projectile
 * carrying a snapshot of them. When a player hits on the server and the item has no cooldown,
 * shootWave sets a 30-tick cooldown and spawns the projection toward the struck entity or the
 * block the player is looking at. getCounters and increaseCounter share the "counters" compound,
 * and getLevelInfo turns a count into a level and the kills still needed for the tooltip.
 * setRenderItem and getRenderStack share the "divine_render_id" and "divine_render_meta" tags,
 * which the nested client renderer reads to choose the block that orbits the handle and the
 * bobbing blade.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.ParametersAreNullableByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.DivineSwordProjectionEntity;
import unnamed.EntityHelper;
import unnamed.Pair;

import vazkii.botania.common.core.handler.ModSounds;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.equipment.tool.ToolCommons;

/**
 * The level constants drive getLevelInfo: level 5 at zero kills, 10 kills for the first step, each
 * later step 2 kills dearer, and a cap at 96.
 */
@ParametersAreNonnullByDefault
public class DivineSword extends com.dravinix.botania_reliquary.items.ExtendedRelicItem {

    public static final int BASE_LEVEL = 5;
    public static final int BASE_COST = 10;
    public static final int COST_STEP = 2;
    public static final int MAX_LEVEL = 96;
    public static final float ATTACK_SPEED = -2.4F;
    public static final float NORMAL_MODIFIER = 0.6F;
    public static final float APRIL_MODIFIER = 0.025F;
    public static final boolean UNBREAKABLE = true;
    public static final boolean SHOW_TOOLTIP = true;

    public DivineSword(String name) {
        super(name);
        // The "sword_part" property reports the stack's metadata, so item models can switch on the
        // damage value, which initModel covers for 0 to 3.
        func_185043_a(new ResourceLocation("botania_reliquary", "sword_part"),
                (stack, world, entity) -> stack.func_77960_j());
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Does nothing unless isRightPlayer accepts the attacker or a target position can be found,
     * and in either case sets no cooldown.
     */
    public void shootWave(EntityPlayer attacker, ItemStack stack, @Nullable EntityLivingBase attackTarget) {
        if (!isRightPlayer(attacker, stack))
            return;
        BlockPos target = null;
        // A struck entity is aimed at directly; otherwise a 16-block ray from the attacker
        // supplies the block position, which may still be null.
        if (attackTarget != null) {
            target = attackTarget.func_180425_c();
        } else {
            RayTraceResult ray = ToolCommons.raytraceFromEntity(attacker.field_70170_p, attacker, false, 16D);
            if (ray != null)
                target = ray.func_178782_a();
        }

        if (target == null)
            return;
        // The cooldown is set before spawning, so the check in the hit handler blocks another wave
        // for 30 ticks.
        attacker.func_184811_cZ().func_185145_a(this, 30);
        // The projection receives a fresh copy of the counters from getCounters, so later kills do
        // not change a wave already in flight.
        EntityDivineSwordProjection wave = new DivineSwordProjectionEntity(attacker.field_70170_p, attacker, target, getCounters(stack));
        attacker.field_70170_p.func_72838_d(wave);
        // A null player argument plays the sound for everyone nearby, including the attacker, at
        // volume 0.4 and pitch 1.4.
        attacker.field_70170_p.func_184148_a(null, attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, ModSounds.terraBlade, SoundCategory.PLAYERS, 0.4F, 1.4F);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // A hit on the server shoots the wave at the target once the cooldown is over.
        if (attacker instanceof EntityPlayer && !attacker.field_70170_p.field_72995_K && !((EntityPlayer) attacker).func_184811_cZ().func_185141_a(this))
            shootWave((EntityPlayer) attacker, stack, target);
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, world, tooltip, flagIn);
        // The per-mob list appears only while the modifier key is held; otherwise a single hint
        // line is added.
        if (GuiScreen.func_146271_m()) {
            addDescription(stack, world, tooltip, flagIn);
        } else {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.misc.ctrlstats"), tooltip);
        }
    }

    @SideOnly(Side.CLIENT)
    public void addDescription(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flagIn) {
        Map<String, Integer> counters = getCounters(stack);
        // A sword with no recorded kills adds nothing, not even the blank separator line.
        if (!counters.isEmpty()) {
            tooltip.add("");
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_sword.desc"), tooltip);
            // Entries follow HashMap iteration order, so the mob order in the tooltip is not
            // sorted.
            for (Map.Entry<String, Integer> e : counters.entrySet()) {
                int amount = e.getValue();
                Pair<Integer, Integer> level = getLevelInfo(amount);

                String mobName = EntityHelper.getLocalizedName(e.getKey());
                // A capped level uses the final format, which leaves out the kills still needed.
                if (level.first() == MAX_LEVEL) {
                    IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_sword.descEntryFinal", mobName, amount, level.first()), tooltip);
                } else {
                    IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_sword.descEntry", mobName, amount, level.first(), level.second()), tooltip);
                }
            }
        }
    }

    /**
     * An id with no counter counts as 0 kills, giving level 5 with 10 kills to go.
     */
    public static Pair<Integer, Integer> getCounter(ItemStack stack, String id) {
        int count = getCounters(stack).getOrDefault(id, 0);
        return getLevelInfo(count);
    }

    // Each level costs two kills more than the one before; returns the level and the kills still needed
    public static Pair<Integer, Integer> getLevelInfo(int kills) {
        int killsLeft = kills;
        int level = BASE_LEVEL;
        int nextLevelCost = BASE_COST;

        // Each pass pays for one level until the count goes negative; with 10 kills the first pass
        // leaves 0, the second leaves -12, level ends at 7 and is decremented to 6, and 12 kills
        // remain.
        while (killsLeft >= 0) {
            killsLeft -= nextLevelCost;
            nextLevelCost += COST_STEP;
            level++;
        }

        // The loop always overshoots by one level, so this undoes the last step; a negative count
        // skips the loop entirely and yields level 4.
        level--;

        // Level 96 takes 91 steps, 10*91 + 91*90 = 9100 kills; past that, the remaining count
        // still measures the next uncapped step.
        return new Pair<>(Math.min(level, MAX_LEVEL), -killsLeft);
    }

    public static Map<String, Integer> getCounters(ItemStack stack) {
        // Returns a new map on every call, empty when the stack has no tag or no "counters" entry,
        // so callers may change it without touching the stack.
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b("counters")) {
            Map<String, Integer> counters = Maps.newHashMap();
            NBTTagCompound countersTag = tag.func_74775_l("counters");
            for (String key : countersTag.func_150296_c()) {
                counters.put(key, countersTag.func_74762_e(key));
            }
            return counters;
        } else {
            return Maps.newHashMap();
        }
    }

    /**
     * Adds kills to the counter of one mob type, in the "counters" compound getCounters reads.
     */
    public void increaseCounter(ItemStack stack, ResourceLocation mobId, int amount) {
        NBTTagCompound tag = ItemNBTHelper.getNBT(stack);
        NBTTagCompound countersTag = tag.func_74775_l("counters");
        // Keys are the mob's ResourceLocation string, and a missing key reads as 0, so the first
        // kill of a type stores amount.
        countersTag.func_74768_a(mobId.toString(), countersTag.func_74762_e(mobId.toString()) + amount);
        // The compound is written back under "counters" so that a new, detached compound returned
        // for a missing key is actually stored.
        tag.func_74782_a("counters", countersTag);
    }

    public float getDamageModifier() {
        Calendar calendar = Calendar.getInstance();
        // The Calendar uses the default time zone of the machine running the code, and the day
        // check needs both month and day to match.
        return calendar.get(Calendar.MONTH) == Calendar.APRIL && calendar.get(Calendar.DAY_OF_MONTH) == 1 ? APRIL_MODIFIER : NORMAL_MODIFIER;
    }

    /**
     * Returning false stops players in creative mode from breaking blocks while holding the sword.
     */
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player) {
        return false;
    }

    @Override
    public IRelic.RelicType getRelicType() {
        return IRelic.RelicType.DIVINE;
    }

    @Override
    public void initModel() {
        ModelResourceLocation modelLoc = new ModelResourceLocation(getRegistryName(), "inventory");
        // Metadata 0 to 3 all share the single inventory model, and the "sword_part" property
        // tells the variants apart.
        for (int i = 0; i < 4; i++) {
            ModelLoader.setCustomModelResourceLocation(this, i, modelLoc);
        }
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        // The map from the superclass gets the sword stats added to it, and only for the main
        // hand.
        Multimap<String, AttributeModifier> attribs = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Operation 0 adds the amount, so the speed modifier is -2.4 and the damage modifier
            // is 4.
            attribs.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", ATTACK_SPEED, 0));
            attribs.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 4D, 0));
        }

        // Skin modifiers are applied for every slot, after the main-hand stats.
        EnumSkin.fillAttributeModifiers(slot, stack, attribs);

        return attribs;
    }

    /**
     * Stores the block's registry id and the render stack's metadata; it returns false and writes
     * nothing when canSetRenderItem refuses.
     */
    public static boolean setRenderItem(ItemStack sword, ItemStack renderStack) {
        if (!canSetRenderItem(sword, renderStack)) return false;

        ItemBlock renderItem = (ItemBlock) renderStack.func_77973_b();
        ResourceLocation blockId = renderItem.func_179223_d().getRegistryName();
        NBTTagCompound tag = sword.func_77978_p();
        // A sword without a tag gets a new one attached before the two entries are written.
        if (tag == null) {
            tag = new NBTTagCompound();
            sword.func_77982_d(tag);
        }

        tag.func_74778_a("divine_render_id", blockId.toString());
        tag.func_74768_a("divine_render_meta", renderStack.func_77960_j());

        return true;
    }

    @ParametersAreNullableByDefault
    public static boolean canSetRenderItem(ItemStack sword, ItemStack renderStack) {
        if (sword == null || renderStack == null) return false;

        if (!(sword.func_77973_b() instanceof DivineSword)) return false;

        Item renderItem = renderStack.func_77973_b();

        if (!(renderItem instanceof ItemBlock)) return false;

        // A block with no registry name is refused, because setRenderItem has to store that name
        // as a string.
        return ((ItemBlock) renderItem).func_179223_d().getRegistryName() != null;
    }

    @Nullable
    public static ItemStack getRenderStack(@Nullable ItemStack sword) {
        // With no sword, no tag or no stored id, the default is the gold block with meta 0.
        String id = "minecraft:gold_block";
        int meta = 0;

        if (sword != null) {
            NBTTagCompound tag = sword.func_77978_p();
            // NBT type 8 is a string and type 3 is an int, so a wrongly typed entry is ignored and
            // the default is kept.
            if (tag != null && tag.func_150297_b("divine_render_id", 8)) {
                id = tag.func_74779_i("divine_render_id");

                if (tag.func_150297_b("divine_render_meta", 3))
                    meta = tag.func_74762_e("divine_render_meta");
            }
        }

        // An id that does not resolve to a block item gives null, which makes renderOrbit skip the
        // stored block.
        Item item = Item.func_111206_d(id);
        if (!(item instanceof ItemBlock)) return null;

        return new ItemStack(item, 1, meta);
    }

    private static class AttackStats {
        public final float attackSpeed;
        public final float attackDamage;

        public AttackStats(float attackDamage, float attackSpeed) {
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
        }
    }

    /**
     * Draws the handle, then the bobbing blade, then up to 16 small items circling it.
     */
    @SideOnly(Side.CLIENT)
    public static class DivineSwordRenderer extends TileEntityItemStackRenderer {

        private static final int FULL_BRIGHT = 0xF000F0;
        /**
         * 240 on both lightmap axes is full brightness, used for the blade when it is drawn
         * enchanted.
         */
        private static final int LIGHT_U = 240;
        private static final int LIGHT_V = 240;
        public static final ModelResourceLocation HANDLE_MODEL = new ModelResourceLocation(new ResourceLocation("botania_reliquary", "item/sub/divine_sword_handle"), "inventory");
        public static final ModelResourceLocation BLADE_MODEL = new ModelResourceLocation(new ResourceLocation("botania_reliquary", "item/sub/divine_sword_blade"), "inventory");
        static final int ORBIT_COUNT = 5;
        static final float BOB_HEIGHT = 0.2F;
        private static final float BOB_OFFSET = 0.05F;
        private static final float ORBIT_SCALE = 0.3F;

        /**
         * One vertical offset per orbiting item, 16 in all and spaced 22.5 degrees apart, rising
         * and falling between -0.1 and 0.1 so the ring forms a wave.
         */
        private static final float[] ORBIT_OFFSETS = new float[]{
                -2 * BOB_OFFSET, -BOB_OFFSET, 0.0F, BOB_OFFSET,
                2 * BOB_OFFSET, BOB_OFFSET, 0.0F, -BOB_OFFSET,
                -2 * BOB_OFFSET, -BOB_OFFSET, 0.0F, BOB_OFFSET,
                2 * BOB_OFFSET, BOB_OFFSET, 0.0F, -BOB_OFFSET
        };

        @SideOnly(Side.CLIENT)
        public void func_192838_a(ItemStack stack, float partialTicks) {
            renderSword(stack, partialTicks);
        }

        /**
         * Any orbitStack given replaces the sword's stored block and is cycled over the 16 slots.
         */
        public static void renderSword(@Nullable ItemStack sword, float partialTicks, ItemStack... orbitStack) {
            RenderItem ri = Minecraft.func_71410_x().func_175599_af();
            ModelManager mm = ri.func_175037_a().func_178083_a();

            renderHandle(ri, mm);
            renderBlade(ri, mm, false);
            renderOrbit(sword, ri, mm, orbitStack);
        }

        private static void renderHandle(RenderItem ri, ModelManager mm) {
            ri.func_191961_a(mm.func_174953_a(HANDLE_MODEL), ItemStack.field_190927_a);
        }

        private static void renderBlade(RenderItem ri, ModelManager mm, boolean enchanted) {
            float origX = OpenGlHelper.lastBrightnessX;
            float origY = OpenGlHelper.lastBrightnessY;

            // The blade bobs on a 5-second triangle wave: at 1250 ms progress is 0.05 and the
            // offset is -0.05; at 2500 ms it is 0.1 and the offset is 0; at 3750 ms it folds back
            // to 0.05, so the offset stays between -0.1 and 0.
            float bobProgress = (System.currentTimeMillis() % 5000) / 5000F * BOB_HEIGHT;
            if (bobProgress > BOB_HEIGHT / 2f) bobProgress = BOB_HEIGHT - bobProgress;
            float bobOffset = bobProgress - BOB_HEIGHT / 2f;

            if (enchanted)
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, LIGHT_U, LIGHT_V);
            // The translation is undone by the matching negative translate, not by a push and pop,
            // so the two must stay paired.
            GlStateManager.func_179109_b(0, bobOffset, 0);
            ri.func_191961_a(mm.func_174953_a(BLADE_MODEL), ItemStack.field_190927_a);
            GlStateManager.func_179109_b(0, -bobOffset, 0);
            // Restores the brightness saved at the start so later rendering is not lit at full
            // brightness.
            if (enchanted)
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, origX, origY);
        }

        private static void renderOrbit(@Nullable ItemStack sword, RenderItem ri, ModelManager mm, ItemStack... orbitStack) {
            ItemStack renderStack = getRenderStack(sword);
            // Returns early only when no stored block resolves and no orbitStack was passed.
            if (renderStack == null && orbitStack.length == 0) return;

            // One full turn every 5 seconds, in degrees.
            float progress = (System.currentTimeMillis() % 5000) / 5000F * 360F;

            GlStateManager.func_179137_b(0, 0.5D, 0);
            for (int i = 0; i < ORBIT_OFFSETS.length; i++) {
                ItemStack toFloat = orbitStack.length == 0 ? renderStack : orbitStack[i % orbitStack.length];
                if (toFloat == null) continue;

                GlStateManager.func_179094_E();

                GlStateManager.func_179152_a(ORBIT_SCALE, ORBIT_SCALE, ORBIT_SCALE);

                // After scaling by 0.3, 0.5/0.3 moves to the block centre in unscaled units, and
                // the offset of up to 0.1 becomes a real shift of 0.03.
                GlStateManager.func_179137_b(0.5D / ORBIT_SCALE, ORBIT_OFFSETS[i], 0.5D / ORBIT_SCALE);
                // Item i is placed i*22.5 degrees ahead of the others, so at progress 0 item 4
                // sits at 90 degrees.
                float rotationAngle = progress + i * (360F / (ORBIT_OFFSETS.length));
                GlStateManager.func_179114_b(rotationAngle, 0, 1, 0);
                // After the rotation this sets the orbit radius to 0.3 unscaled units.
                GlStateManager.func_179137_b(0, 0, -0.3D / ORBIT_SCALE);

                RenderItem ri2 = Minecraft.func_71410_x().func_175599_af();
                ri2.func_180454_a(toFloat, ForgeHooksClient.handleCameraTransforms(ri2.func_184393_a(toFloat, null, null), ItemCameraTransforms.TransformType.GROUND, false));

                GlStateManager.func_179121_F();
            }
            // Undoes the 0.5 lift applied before the loop, since that translate was outside the
            // push and pop.
            GlStateManager.func_179137_b(0, -0.5D, 0);
        }
    }
}
