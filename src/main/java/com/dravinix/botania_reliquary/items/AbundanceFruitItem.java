/*
 * Consumable item tied to one AbundanceFruit.Fragment. Right-clicking starts a use of length 10,
 * shown as drinking for FLASK and eating for every other fragment. func_77654_b then lets the
 * fragment feed an EntityPlayerMP through needsFood and onEaten while calling func_77972_a on the
 * stack. It cannot be enchanted at a table or repaired, and its model path is chosen per fragment.
 */
package com.dravinix.botania_reliquary.items;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;

import com.dravinix.botania_reliquary.items.relics.AbundanceFruit;

import unnamed.BotaniaReliquary;
import unnamed.ModRarities;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class AbundanceFruitItem extends ModelItemBases.ModelItem {
    /**
     * Decides the use animation, the model path and how a finished use changes food stats.
     */
    public final AbundanceFruit.Fragment relic;

    public AbundanceFruitItem(String name, AbundanceFruit.Fragment relic) {
        super(name);
        this.relic = relic;
        func_77625_d(1);
        func_77656_e(10);
        this.setNoRepair();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    @Override
    public void registerModel() {
        // The path ends in the fragment's enum name in lower case, so FLASK maps to
        // botania_reliquary:item/sub/abundance_fruit/flask with the inventory variant.
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation("botania_reliquary:item/sub/abundance_fruit/" + relic.name().toLowerCase(), "inventory"));
    }

    @Override
    public int func_77626_a(@Nonnull ItemStack stack) {
        // Same value for every stack and every fragment.
        return 10;
    }

    @Override
    public EnumAction func_77661_b(@Nonnull ItemStack stack) {
        if (relic == AbundanceFruit.Fragment.FLASK) {
            return EnumAction.DRINK;
        } else {
            return EnumAction.EAT;
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Right-click starts eating or drinking; the use ends in func_77654_b.
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Nonnull
    @Override
    public ItemStack func_77654_b(@Nonnull ItemStack stack, @Nonnull World world, EntityLivingBase entity) {
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            FoodStats foodstats = player.func_71024_bL();

            // With the BotaniaReliquary flag set, each use calls func_77972_a with 1 without
            // checking needsFood or touching food stats.
            if (BotaniaReliquary.deobfuscatedEnvironment) {
                stack.func_77972_a(1, entity);
            } else if (relic.needsFood(foodstats)) {
                relic.onEaten(foodstats);
                stack.func_77972_a(1, entity);
            }

            // The same stack instance is returned in every EntityPlayerMP branch.
            return stack;
        }
        // Entities that are not EntityPlayerMP get the parent behaviour.
        return super.func_77654_b(stack, world, entity);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return ModRarities.dummy;
    }
}
