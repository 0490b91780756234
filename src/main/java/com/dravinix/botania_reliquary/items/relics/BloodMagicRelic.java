/*
 * Hands the relic's hit and right-click handling to a shared sacrificial dagger behavior object.
 * Its tooltip adds a line saying whether the bloodmagic mod is loaded, followed by a blank line
 * and then the parent's lines. The static fields are public and not final, so other code can
 * change them at any time.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import unnamed.ModLoadCache;

public class BloodMagicRelic extends ExtendedRelicItem {

    public static int LEVEL_COST = 1000;
    public static int CAPACITY = 10000;
    public static boolean ENABLED = true;
    public static float CHANCE_SMALL = 0.05F;
    public static float CHANCE_MEDIUM = 0.15F;
    public static float CHANCE_LARGE = 0.25F;
    public static float CHANCE_HALF = 0.50F;

    public BloodMagicRelic(String name) {
        super(name);
        func_77655_b(name);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return unnamed.ReliquaryGlobals.sacrificialDaggerBehavior.onHitEntity(stack, target, attacker);
    }

    /**
     * The parent's right-click runs first on every click, and its result is passed to the behavior
     * object along with the world, player and hand.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return unnamed.ReliquaryGlobals.sacrificialDaggerBehavior.onRightClick(world, player, hand, super.func_77659_a(world, player, hand)); }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        // The integration line comes first, then an empty line as a gap, then the parent's tooltip
        // lines.
        if (ModLoadCache.isLoaded("bloodmagic")) {
            list.add(I18n.func_135052_a("modtooltip.integration.bloodmagic"));
        } else {
            list.add(I18n.func_135052_a("modtooltip.integration.nomod"));
        }
        list.add("");
        super.func_77624_a(stack, world, list, flag);
    }
}
