/*
 * Implements a mana-powered pickaxe relic whose level, mana, enabled, tipped and demo flags live
 * in item NBT through TerraPickData, while each level's mana capacity, efficiency bonus and range
 * come from index-aligned Config lists. When the pick is enabled, onBlockStartBreak calls
 * breakOtherBlock. That method sizes a box from the level's range, the hit face, a Thor ring, a
 * temperance stone and an optional world radius limit, then passes it to
 * ReliquaryItems.AREA_BREAKER. Mana can only flow in, and a full bar lets TerraPickData.levelUp
 * raise the level. A harvest-drop listener removes disposable drops while a tipped pick is held,
 * and Config.setLevels repoints Levels and TerraPickBoreyBase.Settings at the lists it stores, so
 * every reader shares them.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.EnumStatModifier;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;
import com.dravinix.botania_reliquary.toolskins.StatModifier;
import com.dravinix.worldminingcontroller.ClientWorldStatusHolder;
import com.dravinix.worldminingcontroller.interfaces.IRadiusControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.IModelRegistrar;
import unnamed.IReliquaryPick;
import unnamed.ModHelper;
import unnamed.ModMaterials;
import unnamed.RelicRegistry;
import unnamed.RelicTags;
import unnamed.ReliquaryAdvancements;
import unnamed.ReliquaryItems;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.item.ISequentialBreaker;
import vazkii.botania.api.item.ISortableTool;
import vazkii.botania.api.mana.IManaGivingItem;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.client.core.handler.ItemsRemainingRenderHandler;
import vazkii.botania.common.core.handler.ModSounds;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.core.helper.PlayerHelper;
import vazkii.botania.common.item.ItemTemperanceStone;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.equipment.tool.ToolCommons;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;
import vazkii.botania.common.item.relic.ItemThorRing;

/**
 * IRadiusControl is declared optional, so Forge strips it when worldminingcontroller is absent.
 * getMaxRadius comes from that interface, and getRadiusLimit calls it only after
 * ModHelper.isLoaded confirms the mod.
 */
@Optional.Interface(modid = "worldminingcontroller", iface = "com.dravinix.worldminingcontroller.interfaces.IRadiusControl")
public class TerraPickBorey extends ItemPickaxe implements IModelRegistrar, IRelic, IRadiusControl, ISequentialBreaker, ISortableTool, IManaItem,
        IManaUsingItem, RelicPickaxe {
    public TerraPickBorey(String unlocalizedName) {
        super(ModMaterials.RELIC);

        this.func_77637_a(ReliquaryItems.CREATIVE_TAB);
        this.setRegistryName(new ResourceLocation("botania_reliquary", unlocalizedName));
        this.func_77655_b(unlocalizedName);

        // Registers two property functions under botania:tipped and botania:enabled that report 1
        // or 0 from the stack's NBT flags, so both states can differ in appearance without
        // separate items.
        func_185043_a(new ResourceLocation("botania", "tipped"), (stack, world, entity) -> TerraPickData.isTipped(stack) ? 1F : 0F);
        func_185043_a(new ResourceLocation("botania", "enabled"), (stack, world, entity) -> TerraPickData.isEnabled(stack) ? 1F : 0F);

        RelicRegistry.TERRA_PICKS.add(this);

        // The listener is one shared instance that inspects the harvester's held stack itself, so
        // it covers every pick rather than this object alone.
        MinecraftForge.EVENT_BUS.register(HarvestHandler.INSTANCE);
    }

    @Override
    public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            // Adds one stack per configured level, each filled to exactly that level's mana
            // capacity, then a plain demo stack and a tipped demo stack, both pinned to level 0.
            for (int i = 0; i < Config.manaLevels.size(); ++i) {
                items.add(TerraPickData.createStack(i));
            }
            items.add(TerraPickData.createStack(-1, 0));
            ItemStack stack = TerraPickData.createStack(-1, 0);
            TerraPickData.setTipped(stack, true);
            items.add(stack);
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Like every relic, it binds to the player carrying it.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            updateRelic(stack, (EntityPlayer) entity, false);
        }
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Toggling needs a level above 0, so level-0 and demo stacks (getLevel returns 0 for demo)
        // can never be enabled. Binding is checked only when Config.bindRequired is set.
        if (TerraPickData.getLevel(stack) > 0 && (!Config.bindRequired || isRightPlayer(player, stack))) {
            setEnabled(stack, !TerraPickData.isEnabled(stack));
            // The flag flips on every call that passes the check, but the sound plays only when
            // world.field_72995_K is false. SUCCESS is returned even when nothing was toggled.
            if (!world.field_72995_K) {
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.terraPickMode, SoundCategory.PLAYERS, 0.5F, 0.4F);
            }
        }
        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
    }

    @Override
    @Nonnull
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                      EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Returns PASS unless player.func_70093_af() is true. Inventory slots are then scanned in
        // index order, and the first non-empty stack whose func_77658_a string matches
        // TORCH_PATTERN is used.
        if (!player.func_70093_af()) return EnumActionResult.PASS;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && TerraPickData.TORCH_PATTERN.matcher(stack.func_77973_b().func_77658_a()).find()) {
                ItemStack oldMainStack = player.func_184586_b(hand);
                // The matched stack is swapped into the hand because the delegated func_180614_a
                // only receives the hand. The old stack must go back afterwards, or the pick would
                // stay replaced by the torch stack.
                player.func_184611_a(hand, stack);
                EnumActionResult result = stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
                player.func_184611_a(hand, oldMainStack);
                // Shows the remaining count with a vanilla torch icon, counting inventory items
                // that match the same pattern.
                ItemsRemainingRenderHandler.set(player, new ItemStack(Blocks.field_150478_aa), TerraPickData.TORCH_PATTERN);
                return result;
            }
        }
        return EnumActionResult.PASS;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, @Nonnull EntityLivingBase attacker) {
        // Every hit costs one damage point, and Config.manaPerDamage is the mana amount
        // ToolCommons.damageItem uses for each point.
        ToolCommons.damageItem(stack, 1, attacker, Config.manaPerDamage);
        return true;
    }

    public boolean func_179218_a(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull IBlockState state, @Nonnull BlockPos pos,
                                    @Nonnull EntityLivingBase entityLiving) {
        // A block whose func_185887_b value is 0 costs no damage. Any other block costs one point,
        // however many extra blocks the area break removes.
        if (state.func_185887_b(world, pos) != 0) {
            ToolCommons.damageItem(stack, 1, entityLiving, Config.manaPerDamage);
        }
        return true;
    }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
        // The ray trace only supplies the face that was hit, since breakOtherBlock shapes its box
        // around that face. With no hit within 10 blocks, no area break happens.
        RayTraceResult rayTrace = ToolCommons.raytraceFromEntity(player.field_70170_p, player, true, 10.0D);
        if (!player.field_70170_p.field_72995_K && rayTrace != null) {
            breakOtherBlock(player, stack, pos, pos, rayTrace.field_178784_b);
        }
        // Returning false lets the normal break of pos go ahead; the area break only adds to it.
        return false;
    }

    @Override
    public boolean func_77636_d(@Nonnull ItemStack stack) {
        // A skinned stack shows the glint exactly while enabled. An unskinned stack falls back to
        // the base item's rule.
        if (SkinRegistry.getStackSkin(stack) != null) {
            return TerraPickData.isEnabled(stack);
        }

        return super.func_77636_d(stack);
    }

    public void breakOtherBlock(EntityPlayer player, ItemStack stack, BlockPos pos, BlockPos originPos, EnumFacing side) {
        if (!TerraPickData.isEnabled(stack)) return;
        World world = player.field_70170_p;

        Material material = world.func_180495_p(pos).func_185904_a();

        // Only the clicked block's material is tested here; AREA_BREAKER receives the box and
        // handles each block inside it.
        if (!Config.MINEABLE_MATERIALS.contains(material)) return;
        if (world.func_175623_d(pos)) return;

        EnumSkin skin = SkinRegistry.getStackSkin(stack);

        boolean digDownUnlessOverridden = false;

        if (skin != null) {
            for (StatModifier stat : skin.stats) {
                // A MINING_DEPTH_NEGATE stat stops the Thor ring from opening all three axes,
                // keeping the box flat against the hit face.
                if (stat.type == EnumStatModifier.MINING_DEPTH_NEGATE) {// check for skin's mining depth override
                    digDownUnlessOverridden = true;
                    break;
                }
            }
        }


        boolean thorRing = !ItemThorRing.getThorRing(player).func_190926_b();

        // An axis is spread when the face's offset on it is 0, meaning it lies within the face.
        // Hitting the top face (y offset 1) spreads x and z only. A Thor ring, unless overridden,
        // spreads all three axes.
        boolean doX = (thorRing && !digDownUnlessOverridden) || side.func_82601_c() == 0;
        boolean doY = (thorRing && !digDownUnlessOverridden) || side.func_96559_d() == 0;
        boolean doZ = (thorRing && !digDownUnlessOverridden) || side.func_82599_e() == 0;

        int range = TerraPickData.getRange(stack);

        // The ring adds one block of range. A level-1 stack (range 0) with a ring therefore still
        // breaks an area, while one without a ring returns on the next line.
        if (thorRing) range += 1;

        if (range == 0) return;

        // True only on the last configured level. The EntityPlayerMP cast relies on the caller's
        // guard that player.field_70170_p.field_72995_K is false.
        if (TerraPickData.getLevel(stack) + 1 == Config.manaLevels.size()) {
            PlayerHelper.grantCriterion((EntityPlayerMP) player, new ResourceLocation("botania",
                    "challenge/rank_ss_pick"), "code_triggered");
            ReliquaryAdvancements.grant(player, "reliquary/use_relic/terrapick_borey_max_rank");
        }
        // The temperance cap runs after the range-0 exit. So range 3 becomes 2, but range 0 with
        // no ring still returns before reaching it.
        if (ItemTemperanceStone.hasTemperanceActive(player) && range > 2) range = 2;

        if (isRadiusControlled(world, player)) {
            // The world limit is a full width, so it is halved into a radius. For example, limit 5
            // with range 4 gives min(4, 2) = 2.
            range = Math.min(range, getRadiusLimit(world, player) / 2);
        }

        int vRange = Math.max(1, range);
        // The box always reaches one block below pos when y is spread and rises to vRange*2-1
        // above it. Example: range 2 on a north face (x and y spread) gives offsets (-2,-1,0) to
        // (2,3,0), a 5x5 wall. Range 2 on a top face gives a flat 5x1x5 square.
        BlockPos minPos = new BlockPos(doX ? -range : 0, doY ? -1 : 0, doZ ? -range : 0).func_177971_a(pos);
        BlockPos maxPos = new BlockPos(doX ? range : 0, doY ? vRange * 2 - 1 : 0, doZ ? range : 0).func_177971_a(pos);
        ReliquaryItems.AREA_BREAKER.breakArea(player, world, pos, minPos, maxPos, stack, TerraPickData.isTipped(stack), side);
    }

    private boolean isRadiusControlled(World world, EntityPlayer player) {
        return getRadiusLimit(world, player) != -1;
    }

    /**
     * -1 means no limit, either because the mod is absent or because getMaxRadius returned -1.
     */
    private int getRadiusLimit(World world, EntityPlayer player) {
        if (ModHelper.isLoaded("worldminingcontroller")) {
            return getMaxRadius(world, player);
        }
        return -1;
    }

    @SideOnly(Side.CLIENT)
    public boolean shouldRenderLimitTooltip(ItemStack stack) {
        // Compares the full width with the client's limit. Range 2 gives width 5, which exceeds a
        // limit of 4, so the tooltip is shown. Limit -1 means no limit.
        return ModHelper.isLoaded("worldminingcontroller") &&
                ClientWorldStatusHolder.limit != -1 &&
                (TerraPickData.getRange(stack) * 2) + 1 > ClientWorldStatusHolder.limit;
    }

    public int getEntityLifespan(ItemStack stack, World world) {
        // Lasts forever
        return Integer.MAX_VALUE;
    }

    /**
     * Writes the same NBT key that TerraPickData.isEnabled reads, defaulting to false when absent.
     */
    void setEnabled(ItemStack stack, boolean enabled) {
        ItemNBTHelper.setBoolean(stack, TerraPickData.ENABLED_KEY, enabled);
    }

    @Override
    public int getMana(ItemStack stack) {
        return TerraPickData.getMana(stack);
    }

    public int getMaxMana(ItemStack stack) {
        return TerraPickData.getMaxMana(stack);
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        int storedMana = this.getMana(stack);
        int storableMana = this.getMaxMana(stack);
        // Input beyond the free space is cut to what fits. Example: 90 stored, capacity 100,
        // adding 30 stores 100. A negative amount drains the stack, with the floor at 0.
        if(storableMana - storedMana < mana) {
            new RuntimeException("Something tried to overfill pickaxe mana=" + mana + " currMana=" + storedMana).printStackTrace();
            mana = storableMana - storedMana;
        }
        TerraPickData.setMana(stack, Math.max(storedMana + mana, 0));
    }

    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity tileEntity) {
        return true;
    }

    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        // Accepts mana from other reliquary picks and from any item that is not a mana giver. The
        // ISequentialBreaker/IManaItem methods below refuse all export.
        return otherStack.func_77973_b() instanceof IReliquaryPick || !(otherStack.func_77973_b() instanceof IManaGivingItem);
    }

    public boolean canExportManaToPool(ItemStack stack, TileEntity tileEntity) {
        return false;
    }

    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return false;
    }

    public boolean isNoExport(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack stack, @Nonnull ItemStack material) {
        // Repair accepts ModItems.manaResource only with func_77952_i() equal to 4, in addition to
        // whatever the base pickaxe accepts.
        return material.func_77973_b() == ModItems.manaResource && material.func_77952_i() == 4 ||
                super.func_82789_a(stack, material);
    }

    public boolean disposeOfTrashBlocks(ItemStack stack) {
        return TerraPickData.isTipped(stack);
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, @Nonnull ItemStack newStack, boolean slotChanged) {
        // The animation replays only when the item changes or the enabled flag flips. Other NBT
        // changes, such as mana, do not trigger it.
        return newStack.func_77973_b() != this || TerraPickData.isEnabled(oldStack) != TerraPickData.isEnabled(newStack);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // While enabled, a func_77960_j() above 5000 makes mining speed 0 and sends the discharged
        // message to the client player.
        if (TerraPickData.isEnabled(stack) && stack.func_77960_j() > 5000) {
            // The effective side, so in single player the server thread does not reach this
            // branch.
            if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
                if (player != null) {
                    player.func_146105_b(new TextComponentTranslation("item.terrapick_borey.message.discharged"), true);
                }
            }
            return 0F;
        }

        Material material = state.func_185904_a();
        // Materials outside MINEABLE_MATERIALS get the base pickaxe speed with no level bonus.
        if (!Config.MINEABLE_MATERIALS.contains(material))
            return super.func_150893_a(stack, state);

        // The level's efficiency is added on top of the base speed. At default level 3 that is
        // base + 4.
        return super.func_150893_a(stack, state) +
                TerraPickData.getEfficiency(stack);
    }

    public boolean usesMana(ItemStack stack) {
        return true;
    }

    public ToolType getSortingType(ItemStack stack) {
        return ToolType.PICK;
    }

    public int getSortingPriority(ItemStack stack) {
        // Sorts by level, then by the enchantment level of Enchantments.field_185305_q. Example:
        // level 3 with that enchantment at 2 gives 5000 + 30 + 2 = 5032.
        return 50 * 100
                + TerraPickData.getLevel(stack) * 10
                + EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModel() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flags) {
        super.func_77624_a(stack, world, list, flags);

        // Demo stacks show only the tipped line. Everything else shows rank, then bind info and
        // stats, each behind its own GuiScreen key check, with a hint line in place of the hidden
        // section.
        if (TerraPickData.isDemo(stack)) {
            // Desc
            if (TerraPickData.isTipped(stack))
                IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey.desc.tipped"), list);
        } else {
            String rankName = TerraPickData.getRankName(stack);
            IRelic.addStringToTooltip(I18n.func_135052_a("botaniamisc.toolRank", rankName), list);

            list.add("");

            if (GuiScreen.func_146272_n())
                addBindTooltip(stack, world, list, flags);
            else IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.shiftbind"), list);

            if (GuiScreen.func_146271_m())
                addStatsTooltip(stack, world, list, flags);
            else IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.ctrl"), list);
        }

    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindTooltip(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flags) {
        addBindInfo(list, stack);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addStatsTooltip(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flags) {
        list.add("");

        // The red line appears only on the last configured level with mana exactly at that level's
        // capacity.
        if(TerraPickData.getLevel(stack) == Config.manaLevels.size() - 1 && getMana(stack) == Config.manaLevels.get(TerraPickData.getLevel(stack))) {
            list.add(TextFormatting.RED + I18n.func_135052_a("botaniamisc.getALife"));
        }

        IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.amount", getMana(stack)), list);
        IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.levelup", getMaxMana(stack)), list);

        if (TerraPickData.getEfficiency(stack) > 0F) {
            float efficiency = TerraPickData.getEfficiency(stack);
            // Whole values print without decimals and fractions print with two places: 4.0 shows
            // "4", 2.5 shows "2.50".
            String efficiencyText = efficiency == (long) efficiency ? String.format("%d", (long) efficiency) : String.format("%.2f", efficiency);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey.desc.efficiency", efficiencyText), list);
        }

        int range = TerraPickData.getRange(stack);
        // The range line passes the radius and twice the width. Range 2 prints 2, 5 and 5.
        if (range > 0)
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey.desc.range", range, range * 2 + 1, range * 2 + 1), list);

        if (TerraPickData.isTipped(stack))
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey.desc.tipped"), list);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return BotaniaAPI.rarityRelic;
    }

    @Nullable
    @Override
    public ResourceLocation getAdvancement() {
        return ReliquaryAdvancements.location("reliquary/obtain_relic/terrapick_borey");
    }

    private static final class HarvestHandler {
        public static final HarvestHandler INSTANCE = new HarvestHandler();

        /**
         * Disposable drops always go; semi-disposable ones go only while the harvester's
         * func_70093_af() is false.
         */
        private static boolean isRelicDrop(BlockEvent.HarvestDropsEvent event, ItemStack stack) {
            return !stack.func_190926_b() && (RelicTags.isDisposable(stack) || RelicTags.isSemiDisposable(stack) && !event.getHarvester().func_70093_af());
        }

        @SubscribeEvent
        public void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
            // Only a held Terrapick Borey that disposes of trash blocks removes those drops.
            ItemStack stack = event.getHarvester() == null ? ItemStack.field_190927_a : event.getHarvester().func_184614_ca();
            // A null harvester yields the empty stack, which fails this test. So isRelicDrop,
            // which calls event.getHarvester(), only runs when a harvester exists.
            if (stack.func_77973_b() instanceof TerraPickBorey && ((TerraPickBorey) stack.func_77973_b()).disposeOfTrashBlocks(stack)) {
                event.getDrops().removeIf(drop -> isRelicDrop(event, drop));
            }
        }
    }

    public static class Config {
        public static boolean bindRequired = false;
        public static int manaPerDamage = 100;
        /**
         * A mutable ArrayList, so entries can be added or removed at run time. breakOtherBlock and
         * func_150893_a both read it live.
         */
        public static final List<Material> MINEABLE_MATERIALS = new ArrayList<>(Arrays.asList(
                Material.field_151576_e,
                Material.field_151573_f,
                Material.field_151588_w,
                Material.field_151592_s,
                Material.field_76233_E,
                Material.field_151574_g,
                Material.field_151577_b,
                Material.field_151578_c,
                Material.field_151595_p,
                Material.field_151597_y,
                Material.field_151596_z,
                Material.field_151571_B
        ));
        /**
         * The static block replaces this list at class initialization with twelve defaults. Index
         * i holds level i's mana capacity, and efficiencies and miningAreas follow the same
         * indexing.
         */
        public static List<Integer> manaLevels = new ArrayList<>();
        public static List<Float> efficiencies = new ArrayList<>();
        public static List<Integer> miningAreas = new ArrayList<>();
        public static int defaultRadius = 10;
        public static boolean allowLevelUp = true;

        static {
            //mana levels: {20000, 2000000, 2000000, 10000000, 10000000, 100000000, 100000000, 500000000, 500000000, 2000000000, 2000000000, 100000000}
            //efficiencies: {0,2,2,4,4,6,6,8,8,10,10,12}
            //range: {0,0,1,1,2,2,3,3,4,4,5,5}
            if (!setLevels(Arrays.asList(20000, 2000000, 2000000, 10000000, 10000000, 100000000,
                            100000000, 500000000, 500000000, 2000000000, 2000000000, 100000000),
                    Arrays.asList(0f, 2f, 2f, 4f, 4f, 6f, 6f, 8f, 8f, 10f, 10f, 12f),
                    Arrays.asList(0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5)))
                new RuntimeException("Mana amount didn't compare").printStackTrace();
        }


        /**
         * Rejects the whole set without changing anything if the three lists differ in length or
         * any entry is negative. An empty set passes the checks.
         */
        public static boolean setLevels(List<Integer> mana, List<Float> efficiency, List<Integer> range) {
            if (mana.size() != efficiency.size()) {
                return false;
            }
            if (mana.size() != range.size()) {
                return false;
            }
            if (mana.stream().anyMatch(e -> (e < 0))) {
                return false;
            }
            if (efficiency.stream().anyMatch(e -> (e < 0))) {
                return false;
            }
            if (range.stream().anyMatch(e -> (e < 0))) {
                return false;
            }
            // Copies the inputs, so later edits to the caller's lists do not reach the stored
            // levels.
            manaLevels = new ArrayList<>(mana);
            efficiencies = new ArrayList<>(efficiency);
            miningAreas = new ArrayList<>(range);
            // Levels and TerraPickBoreyBase.Settings hold their own references. Without
            // reassigning them here, they would keep pointing at the lists this call replaced.
            Levels.ranks = manaLevels;
            Levels.efficiencyThresholds = efficiencies;
            Levels.rangeThresholds = miningAreas;
            TerraPickBoreyBase.Settings.radiusOnLevel = miningAreas;
            Config.manaLevels = manaLevels;
            return true;
        }

        /**
         * Array form of setLevels. Efficiencies are narrowed from double to float before the same
         * validation runs.
         */
        public static boolean setLevels(int[] mana, double[] efficiency, int[] range) {
            List<Integer> manaList = new ArrayList<>();
            List<Float> efficiencyList = new ArrayList<>();
            List<Integer> rangeList = new ArrayList<>();
            for (int m: mana) {
                manaList.add(m);
            }
            for (double e: efficiency) {
                efficiencyList.add((float) e);
            }
            for (int r: range) {
                rangeList.add(r);
            }
            return setLevels(manaList, efficiencyList, rangeList);
        }


        /**
         * The three getters copy into new arrays, so callers cannot alter the stored lists through
         * the result.
         */
        public static int[] getManaLevels() {
            int[] result = new int[manaLevels.size()];
            for (int i = 0; i < manaLevels.size(); i++) {
                result[i] = manaLevels.get(i);
            }
            return result;
        }

        public static double[] getEfficiencies() {
            double[] result = new double[efficiencies.size()];
            for (int i = 0; i < efficiencies.size(); i++) {
                result[i] = efficiencies.get(i);
            }
            return result;
        }

        public static int[] getMiningAreas() {
            int[] result = new int[miningAreas.size()];
            for (int i = 0; i < miningAreas.size(); i++) {
                result[i] = miningAreas.get(i);
            }
            return result;
        }


    }

    /**
     * The level lists of Config under the names the upgrade item reads; setLevels points them at
     * the lists it stores.
     */
    public static class Levels {
        public static List<Integer> ranks = Config.manaLevels;
        public static List<Float> efficiencyThresholds = Config.efficiencies;
        public static List<Integer> rangeThresholds = Config.miningAreas;
    }

    /**
     * The rank names of TerraPickData, as the upgrade item reads them.
     */
    public static class Ranks extends TerraPickData {
    }

    public static class TerraPickData {
        /**
         * Matches lowercase "torch" at the start or after an uppercase letter or separator, or
         * "Torch" at the start or after a lowercase letter or separator. Either must be followed
         * by an uppercase letter, a separator or the end. "tile.torch" matches, but "torchic" does
         * not.
         */
        public final static Pattern TORCH_PATTERN = Pattern.compile("(?:(?:(?:[A-Z-_.:]|^)torch)|(?:(?:[a-z-_.:]|^)Torch))(?:[A-Z-_.:]|$)");

        public static final String ENABLED_KEY = "enabled";
        public static final String MANA_KEY = "mana";
        public static final String LEVEL_KEY = "level";
        public static final String TIPPED_KEY = "tipped";
        public static final String DEMO_KEY = "demo";

        public static int getRange(ItemStack stack) {
            int skinRange = 0;
            EnumSkin skin = SkinRegistry.getStackSkin(stack);
            if (skin != null) {
                for (StatModifier stat : skin.stats) {
                    if (stat.type == EnumStatModifier.MINING_AREA) {
                        // Skin bonuses are summed and each is truncated to int. Two MINING_AREA
                        // stats of 1.5 add 2, not 3.
                        skinRange += (int) stat.value;
                    }
                }
            }
            // The result is not capped. A skin bonus can push the range past every configured
            // value.
            return Config.miningAreas.get(getLevel(stack)) + skinRange;
        }

        public static boolean isTipped(ItemStack stack) {
            return ItemNBTHelper.getBoolean(stack, TIPPED_KEY, false);
        }

        public static void markTipped(ItemStack stack) {
            setTipped(stack, true);
        }

        public static void setTipped(ItemStack stack, boolean tipped) {
            ItemNBTHelper.setBoolean(stack, TIPPED_KEY, tipped);
        }

        public static boolean isEnabled(ItemStack stack) {
            return ItemNBTHelper.getBoolean(stack, ENABLED_KEY, false);
        }

        public static void setDemo(ItemStack stack, boolean demo) {
            ItemNBTHelper.setBoolean(stack, DEMO_KEY, demo);
            // A demo stack always sits at level 0, and getLevel also returns 0 for demo stacks
            // whatever the NBT holds.
            setLevel(stack, 0);
        }

        public static boolean isDemo(ItemStack stack) {
            return ItemNBTHelper.getBoolean(stack, DEMO_KEY, false);
        }


        public static int getMana(ItemStack stack) {
            return ItemNBTHelper.getInt(stack, MANA_KEY, 0);
        }

        public static int getLevel(ItemStack stack) {
            if (isDemo(stack)) return 0;
            int level = ItemNBTHelper.getInt(stack, LEVEL_KEY, 0);
            //don't allow to make the level more that config limit.
            if (level >= Config.manaLevels.size()) {
                new RuntimeException().printStackTrace();
                setLevel(stack, Config.manaLevels.size() - 1);
                level = ItemNBTHelper.getInt(stack, LEVEL_KEY, 0);
            }
            return level;
        }

        public static boolean canLevelUp(ItemStack stack) {
            //this is stack from creative tab
            if (ItemNBTHelper.getBoolean(stack, DEMO_KEY, false)) return false;
            //this is top level
            if (getLevel(stack) + 1 >= Config.manaLevels.size()) return false;
            //not enough mana
            return getMana(stack) >= getMaxMana(stack);
        }

        public static ItemStack levelUp(ItemStack stack) {
            if (canLevelUp(stack)) {
                int level = getLevel(stack);
                // Mana is reset before the level rises, so each new level starts empty. Example:
                // level 0 holding 20000 of 20000 becomes level 1 with 0 mana.
                setMana(stack, 0);
                setLevel(stack, level + 1);
            }
            return stack;
        }

        /**
         * Clamps to the range 0 to size-1. With 12 levels, 15 stores 11 and -3 stores 0.
         */
        public static void setLevel(ItemStack stack, int level) {
            //set to another level but not more max level
            ItemNBTHelper.setInt(stack, LEVEL_KEY, Math.max(0, Math.min(Config.manaLevels.size() - 1, level)));
        }

        public static int getMaxMana(ItemStack stack) {
            return Config.manaLevels.get(getLevel(stack));
        }

        public static void setMana(ItemStack stack, int mana) {
            int max = getMaxMana(stack);
            if(mana > max) {
                new RuntimeException("Something tried to overfill pickaxe mana=" + mana + " maxMana=" + max).printStackTrace();
            }
            // Stores the value clamped to the range 0 to the current level's capacity, so the
            // level must be set before the mana.
            ItemNBTHelper.setInt(stack, MANA_KEY, MathHelper.func_76125_a(mana,0,max));
        }


        public static float getEfficiency(ItemStack stack) {
            return Config.efficiencies.get(getLevel(stack));
        }

        public static ItemStack createStack(int level) {
            // Fills the stack to the level's full capacity. The index must be a valid level, or
            // Config.manaLevels.get throws.
            return createStack(level, Config.manaLevels.get(level));
        }

        public static ItemStack createStack(int level, int mana) {
            ItemStack stack = new ItemStack(ReliquaryItems.Items.TERRAPICK_BOREY);
            // -1 selects a demo stack. Its mana argument is ignored, and the stack keeps level 0
            // and no mana.
            if (level == -1) {
                setDemo(stack, true);
                setLevel(stack, 0);
            } else {
                setLevel(stack, level);
                setMana(stack, mana);
            }
            return stack;
        }

        @SideOnly(Side.CLIENT)
        public static String getRankName(ItemStack stack) {
            int rank = -2;
            // Botania's own Terra pick maps to -1, which is the default rank name. Any other item
            // maps to -2, which gives an empty string.
            if(stack.func_77973_b() instanceof ItemTerraPick) {
                rank = -1;
            }
            if(stack.func_77973_b() instanceof TerraPickBorey) {
                rank = getLevel(stack);
            }
            return getRankName(rank);
        }

        @SideOnly(Side.CLIENT)
        public static String getRankName(int rank) {
            if(rank < -1) return "";
            if(rank == -1) return I18n.func_135052_a("item.terrapick_borey.rankDefault");
            // Ranks 0 to 11 use their own keys. Higher ranks pair up: 12 gives "rankHigh" with 1,
            // and 13 gives "rankHighPlus" with 13/2-5 = 1.
            return rank < 12
                    ? I18n.func_135052_a("item.terrapick_borey.rank" + rank)
                    : I18n.func_135052_a("item.terrapick_borey.rankHigh" + (rank % 2 == 1 ? "Plus" : ""), rank/2 - 5);
        }

    }
}
