/*
 * Lists the kinds of stat a skin can change and builds the localized tooltip line for one value of
 * a kind. Keys take the form "reliquary.weapon.skin.stats." plus the lowercased constant name,
 * with a trailing '-' picking an alternate key for negative values or, for the consumption kinds,
 * values of 1 or more.
 */
package com.dravinix.botania_reliquary.toolskins;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public enum EnumStatModifier {
    ATTACK, ATTACK_SPEED, AKB, MINING_AREA, MINING_DEPTH_NEGATE, MANA_CONSUMPTION, FRAGMENT_CHANCE, MINING_SPEED, ENERGY_CONSUMPTION, SHARPENING_COLOR;

    @SideOnly(Side.CLIENT)
    public String getFormattedNameRaw(double value) {
        // For MINING_AREA this gives "mining_area".
        String name = name().toLowerCase();
        switch (this) {
            case MINING_AREA:
                if(value >= 0) {
                    // The cast drops the fraction, so 1.0 is passed as 1.
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name, (int)value);
                } else {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name + '-', (int)value);
                }
            case MINING_DEPTH_NEGATE:
                // Takes no format argument; the value is ignored.
                return I18n.func_135052_a("reliquary.weapon.skin.stats." + name);
            case MANA_CONSUMPTION:
            case ENERGY_CONSUMPTION:
                // The split is at 1, not 0: 0.9 uses the plain key while 1.5 and 1.25 use the '-'
                // key.
                if(value < 1) {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name, value);
                } else {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name + '-', value);
                }
            case FRAGMENT_CHANCE:
                return I18n.func_135052_a("reliquary.weapon.skin.stats.fragment_chance");
            case SHARPENING_COLOR:
                return I18n.func_135052_a("reliquary.weapon.skin.stats.sharpening_color");
            case MINING_SPEED:
                if(value >= 0) {
                    // Converts a fraction to a percentage, so 0.25 is passed as 25.0.
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name, value * 100);
                } else {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name + '-', value * 100);
                }
            default:
                // Covers ATTACK, ATTACK_SPEED and AKB; for example AKB -0.5 selects the key ending
                // "akb-".
                if(value >= 0) {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name, value);
                } else {
                    return I18n.func_135052_a("reliquary.weapon.skin.stats." + name + '-', value);
                }
        }
    }
}
