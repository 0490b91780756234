/*
 * Relic weapon base that stores its material, damage, speed and enchantability. It sets
 * func_77656_e from the material and reports the stored enchantability.
 */
package com.dravinix.botania_reliquary.items;

import net.minecraft.item.Item;

public abstract class RelicWeaponItem extends ExtendedRelicItem {

    protected final Item.ToolMaterial material;
    protected final float attackDamage;
    protected final float attackSpeed;
    private final int enchantability;

    public RelicWeaponItem(String name, Item.ToolMaterial material, float attackDamage, float attackSpeed, int enchantability) {
        super(name);
        this.material = material;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.enchantability = enchantability;
        // The value given to func_77656_e comes from the material's func_77997_a, not from a
        // constructor argument.
        this.func_77656_e(material.func_77997_a());
        // Held like a sword in third person.
        this.func_77664_n();
    }

    @Override
    public int func_77619_b() {
        // Returns the enchantability passed to the constructor, not one taken from the material.
        return enchantability;
    }
}
