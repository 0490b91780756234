// Stand-in for Minecraft's item: the shared behaviour of every stack of one kind (names, limits, use, tooltip...).
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** The item registry by name; reads Forge's item registry. */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>() {
        @Override
        public Item func_82594_a(ResourceLocation name) {
            return ForgeRegistries.ITEMS.getValue(name);
        }

        @Override
        public ResourceLocation func_177774_c(Item item) {
            return ForgeRegistries.ITEMS.getKey(item);
        }
    };
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack damage".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item attack speed".getBytes());

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private TileEntityItemStackRenderer stackRenderer;

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /** An item by registry name, e.g. "minecraft:apple" or "botania:manasteelpick"; null if unknown. */
    @Nullable
    public static Item func_111206_d(String id) {
        // Only the name is looked up here. When the name is unknown, Minecraft's lookup also tries
        // the string as a numeric item id.
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    // ---- set up

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() {
        return tab;
    }

    public boolean func_194125_a(CreativeTabs target) {
        CreativeTabs mine = func_77640_w();
        // Here the search tab matches every item, even one with no tab. In Minecraft an item with
        // no creative tab is in no tab at all, and Forge also checks the extra tabs an item lists.
        return target == CreativeTabs.field_78027_g || mine != null && target == mine;
    }

    public void func_150895_a(CreativeTabs tab, net.minecraft.util.NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) {
        return field_77777_bU;
    }

    public Item func_77627_a(boolean subtypes) {
        field_77787_bX = subtypes;
        return this;
    }

    public Item func_77656_e(int max) {
        maxDamage = max;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        // Here an item with subtypes counts as damageable only when its maximum damage is 1.
        // Minecraft instead requires a stack limit of 1.
        return maxDamage > 0 && (!field_77787_bX || maxDamage == 1);
    }

    /**
     * Does nothing here. In Minecraft it marks the item to be held and rendered like a tool.
     */
    public Item func_77664_n() {
        return this;
    }

    /** Forge: marks the item as not repairable by combining two of it. */
    protected boolean canRepair = true;

    public Item setNoRepair() {
        canRepair = false;
        return this;
    }

    public boolean isRepairable() {
        return canRepair && func_77645_m();
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    @Nullable
    public IItemPropertyGetter func_185045_a(ResourceLocation key) {
        return properties.get(key);
    }

    // ---- damage (Forge routes the stack's damage through these)

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public int getDamage(ItemStack stack) {
        return stack.itemDamage;
    }

    public int getMetadata(ItemStack stack) {
        return stack.itemDamage;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.itemDamage = Math.max(damage, 0);
    }

    public boolean isDamaged(ItemStack stack) {
        return getDamage(stack) > 0;
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / stack.func_77958_k();
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return MathHelper.func_181758_c(Math.max(0.0F, (float) (1.0 - getDurabilityForDisplay(stack))) / 3.0F, 1.0F, 1.0F);
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    // ---- use

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    /** Called every tick for a stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase miner) {
        return false;
    }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
        return false;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    /**
     * Always empty here. Forge returns the tool classes given to the item through setHarvestLevel.
     */
    public Set<String> getToolClasses(ItemStack stack) {
        return Collections.emptySet();
    }

    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player) {
        return true;
    }

    public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return false;
    }

    /**
     * Always false here. Forge accepts the stack for the slot that the living-entity slot lookup
     * picks for it.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) {
        return false;
    }

    // ---- looks and info

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
    }

    public IRarity getForgeRarity(ItemStack stack) {
        return func_77613_e(stack);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public String getHighlightTip(ItemStack stack, String displayName) {
        return displayName;
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || !ItemStack.func_77989_b(oldStack, newStack);
    }

    public boolean shouldCauseBlockBreakReset(ItemStack oldStack, ItemStack newStack) {
        return !(newStack.func_77973_b() == oldStack.func_77973_b() && ItemStack.func_77970_a(newStack, oldStack));
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
        return null;
    }

    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer renderer) {
        stackRenderer = renderer;
    }

    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() {
        return stackRenderer != null ? stackRenderer : TileEntityItemStackRenderer.field_147719_a;
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }

    public int getEntityLifespan(ItemStack stack, World world) {
        return 6000;
    }

    // ---- enchanting and attributes

    public int func_77619_b() {
        return 0;
    }

    /**
     * The enchantment argument is ignored here, so any item with enchantability above zero accepts
     * it. Forge asks the enchantment's type whether it can go on this item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return func_77619_b() > 0;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return HashMultimap.create();
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return func_111205_h(slot);
    }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /** A tool material: durability, mining speed, damage and enchantability. */
    public static class ToolMaterial {
        private final int maxUses;
        private final float efficiency;
        private final float damage;
        private final int enchantability;

        /**
         * The harvest level is dropped here. Minecraft's tool material is an enum that keeps it
         * alongside these values.
         */
        public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_77998_b() {
            return efficiency;
        }

        public float func_78000_c() {
            return damage;
        }

        public int func_77995_e() {
            return enchantability;
        }
    }
}
