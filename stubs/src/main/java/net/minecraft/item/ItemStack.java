// Stand-in for Minecraft's item stack: a count and damage of an item, with an NBT tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private static final Random RANDOM = new Random();

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(meta, 0);
    }

    /** Reads a stack written by {@link #func_77955_b}. */
    public ItemStack(NBTTagCompound nbt) {
        this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", String.valueOf(item == null ? Items.field_190931_a.getRegistryName() : item.getRegistryName()));
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    // ---- item, count, damage

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        stackSize = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(stackSize + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    /** Takes up to amount items off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack out = func_77946_l();
        out.func_190920_e(taken);
        func_190918_g(taken);
        return out;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && !(func_77984_f() && func_77951_h());
    }

    public int func_77960_j() {
        return func_77973_b().getMetadata(this);
    }

    public int func_77952_i() {
        return func_77973_b().getDamage(this);
    }

    public void func_77964_b(int damage) {
        func_77973_b().setDamage(this, damage);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m() && !(stackTagCompound != null && stackTagCompound.func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return func_77984_f() && item.isDamaged(this);
    }

    /**
     * Wears the stack by the amount (each point may be saved by Unbreaking); creative players take no wear.
     * A stack worn past its maximum loses one item.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Here wear rolls a shared Random, every item gets the same Unbreaking chance, and
        // breaking shows no effect. Minecraft rolls the entity's random and spares armour less
        // often under Unbreaking. It also renders the broken item and counts the break stat.
        if (!func_77984_f() || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
        int taken = 0;
        for (int i = 0; i < amount; i++) {
            if (unbreaking == 0 || RANDOM.nextInt(unbreaking + 1) == 0) {
                taken++;
            }
        }
        func_77964_b(func_77952_i() + taken);
        if (func_77952_i() > func_77958_k()) {
            func_190918_g(1);
            func_77964_b(0);
        }
    }

    // ---- tag

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    public String func_82833_r() {
        NBTTagCompound display = stackTagCompound == null ? null : stackTagCompound.func_74775_l("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            return display.func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound == null ? new NBTTagList() : stackTagCompound.func_150295_c("ench", 10);
    }

    public boolean func_77948_v() {
        return !func_77986_q().func_82582_d();
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        NBTTagList list = func_77986_q();
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        stackTagCompound.func_74782_a("ench", list);
    }

    // ---- comparing

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        NBTTagCompound tagA = a.stackTagCompound;
        NBTTagCompound tagB = b.stackTagCompound;
        return tagA == null ? tagB == null : tagA.equals(tagB);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        return a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
    }

    // ---- the item's behaviour for this stack

    public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) {
        return func_77973_b().func_77659_a(world, player, hand);
    }

    /** The display name (in the rarity colour) followed by the item's own tooltip lines. */
    public List<String> func_82840_a(@Nullable EntityPlayer player, ITooltipFlag flag) {
        // Here the tooltip holds only the name, the item's own lines and the Forge event.
        // Minecraft's tooltip also lists enchantments and attribute modifiers, and with advanced
        // tooltips the item id and durability.
        List<String> lines = new ArrayList<>();
        lines.add(func_77973_b().getForgeRarity(this).getColor() + func_82833_r());
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    @Override
    public String toString() {
        // Here the item's registry name is printed. Minecraft prints its unlocalized name instead.
        return stackSize + "x" + func_77973_b() + "@" + itemDamage;
    }
}
