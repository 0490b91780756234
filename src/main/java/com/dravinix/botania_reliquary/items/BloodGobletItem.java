/*
 * Defines a drinkable blood goblet in three material tiers, whose fill is the stack's func_77960_j
 * value, ranging from 0 to the tier's capacity. That value drives the "fill" model property, the
 * tooltip, the creative listing and one model registration per value. Right-clicking starts a
 * drink only for a vampire that needs blood, and finishing the drink moves blood into the player's
 * stats and lowers the value. The fluid capability comes from Vampirism's BloodBottleFluidHandler,
 * sized at capacity times DEFAULT_CAPACITY_MULTIPLIER.
 */
package com.dravinix.botania_reliquary.items;

import de.teamlapen.vampirism.api.IBloodBottle;
import de.teamlapen.vampirism.items.BloodBottleFluidHandler;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

import unnamed.ModRarities;
import unnamed.RelicHooks;

public class BloodGobletItem extends ModelItemBases.ModelItem implements IBloodBottle {
    public final Material tier;

    public static final int DEFAULT_CAPACITY_MULTIPLIER = 100;

    public BloodGobletItem(String name, Material tier) {
        // The lower-cased tier is put in front of the registry name, so MANASTEEL with the name
        // "goblet" becomes "manasteel_goblet".
        super(tier.name().toLowerCase() + "_" + name);
        this.tier = tier;

        func_77625_d(1);
        func_77627_a(true);

        // The "fill" property is the value divided by capacity; for example, 50 in an ELEMENTIUM
        // goblet (capacity 100) gives 0.5.
        func_185043_a(new ResourceLocation("botania_reliquary", "fill"), (stack, world, entity) -> {
            return (float) stack.func_77960_j() / (float) tier.capacity;
        });
    }

    @Override
    public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player)
    {
        // Returns true only when a tile entity exists at pos and exposes the fluid handler
        // capability for the null side.
        TileEntity tile = world.func_175625_s(pos);
        return tile != null && tile.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 15;
    }

    @Override
    public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> list) {
        // Lists an empty goblet (value 0) and a full one (value capacity).
        if (func_194125_a(tabs)) {
            list.add(new ItemStack(this, 1, 0));
            list.add(new ItemStack(this, 1, tier.capacity));
        }
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        // The handler's size is scaled up; a MANASTEEL goblet gets 30 * 100 = 3000.
        return new BloodBottleFluidHandler(stack, tier.capacity * DEFAULT_CAPACITY_MULTIPLIER);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        VampirePlayer vampire = VampirePlayer.get(player);
        // A non-vampire (level 0) passes. A vampire starts the drink with func_184598_c only if
        // its blood stats say it needs blood, and otherwise it also passes.
        if (vampire.getLevel() == 0) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        } else if (vampire.getBloodStats().needsBlood()) {
            player.func_184598_c(hand);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        // A finished drink moves blood from the goblet to the vampire, as much as it lacks.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            VampirePlayer.BloodStats stats = VampirePlayer.get((EntityPlayer) entity).getBloodStats();
            // The amount is capped both by what the goblet holds and by the room left. A goblet
            // holding 30 with 5 missing drinks 5 and is left with 25, while an empty goblet drinks
            // 0.
            int drunk = Math.min(stack.func_77960_j(), VampirePlayer.BloodStats.MAX_BLOOD - stats.getBloodLevel());
            stats.setBloodLevel(stats.getBloodLevel() + drunk);
            stack.func_77964_b(stack.func_77960_j() - drunk);
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltips, ITooltipFlag flag) {
        // The first tooltip line reports whether Vampirism is loaded, and the next shows the
        // current value against capacity.
        if (RelicHooks.isVampirismLoaded()) {
            tooltips.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
        } else {
            tooltips.add(I18n.func_135052_a("modtooltip.integration.nomod"));
        }
        tooltips.add(I18n.func_135052_a("item.blood_goblet.desc", stack.func_77960_j(), tier.capacity));
        super.func_77624_a(stack, world, tooltips, flag);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return tier.rarity;
    }

    @Override
    public void initModel() {
        // Registers the same inventory model for each value from 0 through capacity inclusive, so
        // TERRASTEEL gets 251 registrations.
        for (int i = 0; i <= tier.capacity; i++) {
            ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }

    private static void setHeldItemHelper(EntityLivingBase entity, EnumHand hand, ItemStack stack) {
        entity.func_184611_a(hand, stack);
    }

    /**
     * Ignores the given stack and returns a new single goblet of this item.
     */
    public ItemStack getEmptyStack(@Nonnull ItemStack stack) {
        return new ItemStack(this);
    }

    public boolean shouldConvertEmptyStack(@Nonnull ItemStack stack) {
        return false;
    }

    public enum Material {
        MANASTEEL(30, ModRarities.manasteel, 5, 9),
        ELEMENTIUM(100,  ModRarities.elementium, 5, 10),
        TERRASTEEL( 250, ModRarities.terrasteel, 5, 10),
        ;

        /**
         * capacity sets the value range used throughout this class, and rarity is what
         * getForgeRarity returns.
         */
        public final int capacity;
        public final EnumRarity rarity;
        public final int yOffset;
        public final int height;

        Material(int capacity, EnumRarity rarity, int yOffset, int height) {
            this.capacity = capacity;
            this.rarity = rarity;
            this.yOffset = yOffset;
            this.height = height;
        }
    }
}
