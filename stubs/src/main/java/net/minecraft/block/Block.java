// Stand-in for Minecraft's block: material, hardness, states and properties, drops and the hooks the world calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private static final Random RANDOM = new Random();

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    private IBlockState defaultState;
    private String unlocalizedName;
    private CreativeTabs tab;
    private String harvestTool;

    public Block(Material material) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    // ---- set up

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() {
        return field_176227_L;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149715_a(float light) {
        field_149784_t = (int) (15.0F * light);
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_149708_J() {
        return tab;
    }

    /**
     * The level is dropped in this stub; Forge stores it per state, and its harvest check also
     * needs the held tool's level to reach it.
     */
    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
    }

    @Nullable
    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    // ---- states and metadata

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * Always 0 here, while Minecraft throws IllegalArgumentException when the block's states have
     * any properties, so subclasses with properties must override it.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    // ---- shape and looks

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean func_149703_v() {
        return true;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    /** Where the segment from start to end first hits this block's box at pos, or null. */
    @Nullable
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        RayTraceResult hit = func_185496_a(state, world, pos).func_72327_a(start.func_72441_c(-x, -y, -z), end.func_72441_c(-x, -y, -z));
        return hit == null ? null : new RayTraceResult(hit.field_72307_f.func_72441_c(x, y, z), hit.field_178784_b, pos);
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    public EnumPushReaction func_149656_h(IBlockState state) {
        return field_149764_J.func_186274_m();
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beacon) {
        return this == Blocks.field_150339_S || this == Blocks.field_150340_R || this == Blocks.field_150484_ah || this == Blocks.field_150475_bE;
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    // ---- tile entities

    public boolean hasTileEntity(IBlockState state) {
        // Always false here, unlike Forge, which answers true for blocks implementing
        // ITileEntityProvider.
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    // ---- world hooks

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) {
    }

    /** Called when the block is removed from the world; removes its tile entity. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) {
            world.func_175713_t(pos);
        }
    }

    // ---- breaking by a player

    /** True when the block needs no tool, or the player's main-hand item is of the block's harvest tool class. */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        String tool = getHarvestTool(world.func_180495_p(pos));
        ItemStack held = player.func_184614_ca();
        return tool == null || !held.func_190926_b() && held.func_77973_b().getToolClasses(held).contains(tool);
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // Forge calls onBlockHarvested before setting air; this stub goes straight to air.
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    /** Harvested by the player: the drops go through the harvest-drops event, then fall at pos. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity tile, ItemStack tool) {
        // Unlike Minecraft, fortune is always 0 and there is no silk touch, statistic or
        // exhaustion; Minecraft also lets the event change a drop chance.
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, 0);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(drops, player));
        for (ItemStack stack : drops) {
            func_180635_a(world, pos, stack);
        }
    }

    // ---- drops

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Gives at most one stack here; Forge asks quantityDropped for the count.
        Item item = func_180660_a(state, RANDOM, fortune);
        if (item != Items.field_190931_a) {
            drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    /** Drops what the block yields as item entities at pos. */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        // No harvest-drops event is posted here, unlike Minecraft with Forge, where dropping fires
        // one with no player.
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        for (ItemStack stack : drops) {
            func_180635_a(world, pos, stack);
        }
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Unlike Minecraft, the doTileDrops game rule is not checked and the item spawns at the
        // block centre with no random offset.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            EntityItem entity = new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
            entity.func_174869_p();
            world.func_72838_d(entity);
        }
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
