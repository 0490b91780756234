/*
 * Defines a block whose variants are the constants of one enum property, storing each variant's
 * ordinal as block metadata and item damage. The static create factory returns an anonymous
 * subclass that builds the state container from the captured property. The constructor adds the
 * block to ModelEventHandler.entries and sets its default state to the given constant. It then
 * creates the nested VariantItemBlock through getItemBlock, which caches it for later calls.
 * Creative listing, tooltips and translation keys all rely on metadata 0 to variantCount - 1
 * matching the enum ordinals.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.api.block.subBlock.CustomItemBlock;
import ru.nikitavov.starngelib.api.block.subBlock.CustomSubBlock;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public abstract class EnumVariantBlock<E extends Enum<E> & IStringSerializable> extends CustomSubBlock implements IHasModel {
	
	/**
	 * Returns a block whose func_180661_e and createItemBlock are filled in; hasEffect sets
	 * whether its stacks report the flag through func_77636_d.
	 */
	public static <T extends Enum<T> & IStringSerializable> EnumVariantBlock<T> create(String name, PropertyEnum<T> variantProperty, T defaultValue, boolean hasEffect) {
		return new EnumVariantBlock<T>(name, variantProperty, defaultValue, hasEffect) {
			// Uses the captured parameter: the block state is built in the super constructor, before the field is set
			@Override
			protected BlockStateContainer func_180661_e() {
				return new BlockStateContainer(this, variantProperty);
			}

			@Override
			public ItemBlock createItemBlock() {
				return super.getItemBlock();
			}
		};
	}
	
	public final PropertyEnum<E> property;
	public final E defaultValue;
	private VariantItemBlock itemBlock;
	/**
	 * Number of constants in the enum of defaultValue, e.g. 5 for a five-constant enum; creative
	 * listing, model registration and the item block all use metadata 0 to variantCount - 1.
	 */
	public final int variantCount;
	/**
	 * Public and mutable; VariantItemBlock reads it on each func_77636_d call, so changing it
	 * affects every stack of this block at once.
	 */
	public boolean hasEffect;
	
	protected EnumVariantBlock(String name, PropertyEnum<E> property, E defaultValue, boolean hasEffect) {
		super("botania_reliquary", BotaniaReliquary.creativeTab, name, Material.field_151589_v);
		this.property = property;
		this.defaultValue = defaultValue;
		this.variantCount = EnumSet.allOf(defaultValue.getClass()).size();
		this.hasEffect = hasEffect;
		
		ModelEventHandler.entries.add(this);
		
		func_149711_c(2.0f); // Hardness and resistance
		setHarvestLevel("pickaxe", 1);
		func_149672_a(SoundType.field_185853_f); // SoundType
		func_180632_j(func_176194_O().func_177621_b().func_177226_a(property, defaultValue)); // Sets default state
		
		// The first getItemBlock call creates and caches the item block here, so func_149666_a,
		// which reads the itemBlock field directly, finds it set.
		this.getItemBlock().registerModels();
	}
	
	@Override
	public void registerModels() {
		// Every metadata value from 0 to variantCount - 1 points at the same inventory model under
		// the registry name; the getter that VariantItemBlock.registerModels registers exposes the
		// metadata to that model.
		ResourceLocation registryName = getRegistryName();
		for(int i = 0; i < variantCount; i++) {
			ModelLoader.setCustomModelResourceLocation(
					getItemBlock(), i,
					new ModelResourceLocation(registryName, "inventory")
			);
		}
	}
	
	protected abstract BlockStateContainer func_180661_e();
	
	/**
	 * Creates the item block on the first call and returns the same instance afterwards; the
	 * constructor makes that first call.
	 */
	public VariantItemBlock getItemBlock() {
		if(itemBlock == null) {
			itemBlock = new VariantItemBlock(this);
		}
		return itemBlock;
	}
	
	/**
	 * Linear search for the constant whose ordinal equals meta; any meta outside 0 to variantCount
	 * - 1, e.g. 7 for a five-constant enum or -1, yields defaultValue instead of failing.
	 */
	public E fromMeta(int meta) {
		for(E value : EnumSet.allOf(defaultValue.getDeclaringClass())) {
			if(value.ordinal() == meta) {
				return value;
			}
		}
		return defaultValue;
	}
	
	/**
	 * Both this and func_176201_c return the ordinal of the state's property value, and
	 * func_176203_a turns it back: ordinal 2 gives meta 2, and fromMeta(2) gives the same
	 * constant.
	 */
	public int func_180651_a(IBlockState state) {
		return ((Enum) state.func_177229_b(this.property)).ordinal();
	}
	
	public int func_176201_c(IBlockState state) {
		return ((Enum) state.func_177229_b(this.property)).ordinal();
	}
	
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(this.property, this.fromMeta(meta));
	}
	
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		// One stack per variant, with damage 0 to variantCount - 1, added only when the item block
		// accepts the tab.
		if(itemBlock.func_194125_a(tab)) {
			for(int i = 0; i < variantCount; i++) {
				list.add(new ItemStack(this, 1, i));
			}
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		super.func_190948_a(stack, world, tooltip, advanced);
		
		// Translation keys are the block's key followed by the metadata, the same form
		// VariantItemBlock.getUnlocalizedName produces.
		String unlocalized = this.func_149739_a();
		int meta = stack.func_77960_j();
		if(this == BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK) {
			tooltip.add(I18n.func_135052_a("tile.botania_reliquary.seraph_part_block.desc"));
		}
		// Reads up to 20 numbered lines and stops at the first missing key: with .desc.0, .desc.1
		// and .desc.3 defined, only the first two appear.
		for(int x = 0; x < 20; x++) {
			if(I18n.func_188566_a(unlocalized + meta + ".desc." + x)) {
				tooltip.add(I18n.func_135052_a(unlocalized + meta + ".desc." + x));
			} else {
				break;
			}
		}
		if(this == BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK) {
			// Metadata 4 passes 60000 into the mana line, and every other metadata passes 15000.
			tooltip.add(I18n.func_135052_a("tile.botania_reliquary.seraph_part_block.desc.mana", stack.func_77960_j() == 4 ? 60000 : 15000));
		}
	}
	
	@Override
	public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beaconPos) {
		// Any position counts as a beacon base for every variant.
		return true;
	}
	
	public ItemBlock createItemBlock() {
		return this.getItemBlock();
	}
	
	public class VariantItemBlock extends CustomItemBlock {
		
		public VariantItemBlock(Block block) {
			super(block, 0, variantCount);
			func_77627_a(true);
		}
		
		public void registerModels() {
			// Registers a getter named after the variant property, in the botania_reliquary
			// namespace, that returns the stack's metadata, so the item model can read which
			// variant a stack holds.
			func_185043_a(new ResourceLocation("botania_reliquary", property.func_177701_a()), (stack, world, entity) -> stack.func_77960_j());
		}
		
		/**
		 * Damage passes through unchanged, keeping item damage equal to the enum ordinal.
		 */
		public int func_77647_b(int damage) {
			return damage;
		}

		@Override
		public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
			// Delegates so the item lists exactly the block's per-variant stacks.
			EnumVariantBlock.this.func_149666_a(tab, list);
		}

		@Override
		public boolean func_194125_a(CreativeTabs tab) {
			return super.func_194125_a(tab);
		}

		public String getUnlocalizedName(ItemStack stack) {
			// The block's key with the metadata appended; for example, metadata 3 adds "3" at the
			// end.
			return EnumVariantBlock.this.func_149739_a() + stack.func_77960_j();
		}

		@Override
		public String func_77667_c(ItemStack stack) {
			return getUnlocalizedName(stack);
		}

		public String getRegistryNameSubtype(int meta) {
			// Returns an empty string for every metadata.
			return "";
		}

		@Override
		public IRarity getForgeRarity(ItemStack stack) {
			return ModRarities.resource;
		}
		
		@Override
		public boolean func_77636_d(ItemStack stack) {
			return hasEffect;
		}
		
	}
	
}
