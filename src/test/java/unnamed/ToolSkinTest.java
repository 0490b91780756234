/*
 * Tests that a skin set through SkinRegistry changes a weapon's attribute modifiers, and does so
 * only for a weapon it fits and only in the main hand. It also checks that skin names and tooltips
 * follow the skin. attackDamage measures the player's resulting attack value after one tick with
 * the weapon held. modifierSum adds up what the item reports for one slot and one attribute name
 * directly from the stack. ModFixture must be loaded before the tests run, and the static Alt flag
 * is restored in finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The tool skins, one item per skin, and what a skin does to the weapon it is put on. */
class ToolSkinTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static double attackDamage(EntityPlayerMP player, ItemStack weapon) {
        player.func_184611_a(EnumHand.MAIN_HAND, weapon);
        // One player update applies the held item's modifiers to the attribute before its value is
        // read.
        player.func_70071_h_();
        return player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    private static double modifierSum(ItemStack stack, EntityEquipmentSlot slot, String attribute) {
        double sum = 0;
        // Adds the amount of every modifier listed under that attribute name, whatever their
        // operation; if there are none the sum stays 0.
        for (AttributeModifier m : stack.func_77973_b().getAttributeModifiers(slot, stack).get(attribute)) sum += m.func_111164_d();
        return sum;
    }

    @Test
    void skinChangesTheWeaponsModifiersAndName() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Skinner");
        ItemStack axe = new ItemStack(DARKNESS_AXE);
        double plain = attackDamage(player, axe);
        String speed = SharedMonsterAttributes.field_188790_f.func_111108_a();
        double plainSpeed = modifierSum(axe, EntityEquipmentSlot.MAINHAND, speed);

        // The skin goes on a copy, so axe keeps its plain values. The skinned copy must add 20
        // attack and remove 0.5 speed.
        ItemStack skinned = SkinRegistry.setSkin(axe.func_77946_l(), EnumSkin.BATTLE_AXE);
        assertEquals(plain + 20, attackDamage(player, skinned), 1e-6);
        assertEquals(plainSpeed - 0.5, modifierSum(skinned, EntityEquipmentSlot.MAINHAND, speed), 1e-6);
        // The skin counts in the main hand only.
        assertEquals(0, modifierSum(skinned, EntityEquipmentSlot.OFFHAND, speed), 1e-6);

        // The skin item itself is named after its skin.
        ItemStack skin = new ItemStack(TOOL_SKIN, 1, EnumSkin.BATTLE_AXE.id);
        // The expected name formats the label key with the skin's formatted name.
        assertEquals(I18n.func_135052_a("item.tool_skin.name.label", EnumSkin.BATTLE_AXE.getFormattedName()), skin.func_82833_r());
    }

    @Test
    void aSkinThatDoesNotFitTheWeaponIsIgnored() {
        ItemStack axe = new ItemStack(DARKNESS_AXE);
        String damage = SharedMonsterAttributes.field_111264_e.func_111108_a();
        double plain = modifierSum(axe, EntityEquipmentSlot.MAINHAND, damage);
        // The scythe is the Gaia Slasher's skin, not the axe's.
        SkinRegistry.setSkin(axe, EnumSkin.SCYTHE);
        // Setting a skin on a weapon it does not fit leaves nothing readable: getStackSkin returns
        // null and the damage sum stays as before.
        assertNull(SkinRegistry.getStackSkin(axe));
        assertEquals(plain, modifierSum(axe, EntityEquipmentSlot.MAINHAND, damage), 1e-6);
        ItemStack slasher = SkinRegistry.setSkin(new ItemStack(GAIA_SLASHER), EnumSkin.SCYTHE);
        assertSame(EnumSkin.SCYTHE, SkinRegistry.getStackSkin(slasher));

        // Without Alt only the hint stands for the stats; with it the stats are listed.
        assertTrue(slasher.func_82840_a(null, () -> false).contains(I18n.func_135052_a("reliquary.weapon.skin.stats.alt")));
        GuiScreen.altDown = true;
        try {
            // With Alt held, the stat lines are listed, including an attack of 30.0 for the scythe
            // skin.
            assertTrue(slasher.func_82840_a(null, () -> false).contains(I18n.func_135052_a("reliquary.weapon.skin.stats.attack", 30.0)));
        } finally {
            GuiScreen.altDown = false;
        }
    }
}
