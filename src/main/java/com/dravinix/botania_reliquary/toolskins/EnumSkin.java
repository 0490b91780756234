/*
 * Defines the fixed set of tool skins, each carrying a string key, a numeric id, a tooltip color,
 * a render scale and a list of stat modifiers. Lookups by name or id scan values() in declaration
 * order and return the first match or null. fillAttributeModifiers resolves a stack's skin through
 * SkinRegistry and lets each of its StatModifiers add entries to the caller's multimap. shouldAdd
 * is true by default, but some constants require a minimum ModConfig.featureLevel and, for the
 * chameleon skins, a mod-loaded check whose result is cached in a static field.
 */
package com.dravinix.botania_reliquary.toolskins;

import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.ModConfig;
import unnamed.ModLoadChecker;

public enum EnumSkin {
    /**
     * Constructor arguments are name, id, color, render scale, then any number of stat modifiers;
     * the name doubles as the NBT value, the model path suffix and the language key suffix.
     */
    BATTLE_AXE("battle_axe", 1, TextFormatting.RED, 0.4F,
            new StatModifier(EnumStatModifier.ATTACK, 20),
            new StatModifier(EnumStatModifier.ATTACK_SPEED, -0.5)
    ),
    SCYTHE("scythe", 2, TextFormatting.RED, 0.5F,
            new StatModifier(EnumStatModifier.ATTACK, 30),
            new StatModifier(EnumStatModifier.ATTACK_SPEED, -2)
    ),
    ELUCIDATOR("elucidator", 3, TextFormatting.DARK_GRAY, 0.75F,
            new StatModifier(EnumStatModifier.ATTACK, 10),
            new StatModifier(EnumStatModifier.ATTACK_SPEED, 2),
            new StatModifier(EnumStatModifier.AKB, -0.5)
    ),
    GLAIVE("glaive", 4, TextFormatting.DARK_PURPLE, 0.375F,
            new StatModifier(EnumStatModifier.ATTACK, 5),
            new StatModifier(EnumStatModifier.ATTACK_SPEED, 1),
            new StatModifier(EnumStatModifier.AKB, -0.5)
    ),
    EXCALIBER("excaliber", 5, TextFormatting.GOLD, 0.65F,
            new StatModifier(EnumStatModifier.ATTACK, 5)
    ),
    SWORD_OF_RAGE("sword_of_rage", 6, TextFormatting.DARK_RED, 0.65F,
            new StatModifier(EnumStatModifier.ATTACK, 20),
            new StatModifier(EnumStatModifier.MANA_CONSUMPTION, 1.5)
    ),

    ICE_CHAINED("ice_chained", 7, TextFormatting.AQUA, 0.65F,
            new StatModifier(EnumStatModifier.MINING_AREA, 1),
            new StatModifier(EnumStatModifier.MINING_DEPTH_NEGATE, -1)
    ),

    /**
     * Gated by the same featureLevel >= 7 test that SkinRegistry uses before registering this
     * skin, so recipe listing and registration agree.
     */
    FRAGMENTAL_AXE("fragmental_axe", 8, TextFormatting.YELLOW, 1F,
                   new StatModifier(EnumStatModifier.FRAGMENT_CHANCE, 1),
                   new StatModifier(EnumStatModifier.ATTACK, 5),
                   new StatModifier(EnumStatModifier.ATTACK_SPEED, -0.5),
                   new StatModifier(EnumStatModifier.MANA_CONSUMPTION, 1.5)
    ) {
        @Override
        public boolean shouldAdd() {
            return ModConfig.featureLevel >= 7;
        }
    },

    /**
     * Each chameleon skin needs featureLevel 9 or more and the expansion mod present, matching the
     * block in SkinRegistry that registers them.
     */
    CHAMELEON_PICKAXE("chameleon_pickaxe", 9, TextFormatting.LIGHT_PURPLE, 1F,
                      new StatModifier(EnumStatModifier.SHARPENING_COLOR, 1),
                      new StatModifier(EnumStatModifier.MINING_SPEED, 0.25),
                      new StatModifier(EnumStatModifier.ENERGY_CONSUMPTION, 0.9)
    ) {
        @Override
        public boolean shouldAdd() {
            return ModConfig.featureLevel >= 9 && isExpansionLoaded();
        }
    },

    CHAMELEON_AXE("chameleon_axe", 10, TextFormatting.LIGHT_PURPLE, 1F,
                  new StatModifier(EnumStatModifier.SHARPENING_COLOR, 1),
                  new StatModifier(EnumStatModifier.MINING_SPEED, 0.25),
                  new StatModifier(EnumStatModifier.ATTACK, 10),
                  new StatModifier(EnumStatModifier.ENERGY_CONSUMPTION, 1.25)
    ) {
        @Override
        public boolean shouldAdd() {
            return ModConfig.featureLevel >= 9 && isExpansionLoaded();
        }
    },

    CHAMELEON_SPADE("chameleon_spade", 11, TextFormatting.LIGHT_PURPLE, 1F,
                    new StatModifier(EnumStatModifier.SHARPENING_COLOR, 1),
                    new StatModifier(EnumStatModifier.MINING_SPEED, 0.25),
                    new StatModifier(EnumStatModifier.MINING_AREA, 1),
                    new StatModifier(EnumStatModifier.ENERGY_CONSUMPTION, 1.25)
    ) {
        @Override
        public boolean shouldAdd() {
            return ModConfig.featureLevel >= 9 && isExpansionLoaded();
        }
    },

    CHAMELEON_BLADE("chameleon_blade", 12, TextFormatting.LIGHT_PURPLE, 1F,
                    new StatModifier(EnumStatModifier.SHARPENING_COLOR, 1),
                    new StatModifier(EnumStatModifier.ATTACK, 10),
                    new StatModifier(EnumStatModifier.ENERGY_CONSUMPTION, 0.9)
    ) {
        @Override
        public boolean shouldAdd() {
            return ModConfig.featureLevel >= 9 && isExpansionLoaded();
        }
    },
/**
 * The lone semicolon ends the constant list; the trailing comma before it is legal.
 */
;
    public final String name;
    public final ResourceLocation modelLocation;
    public final int id;
    public final TextFormatting color;
    public final StatModifier[] stats;
    public final float renderScale;

    /**
     * Tri-state cache: null means the mod-loaded check has not run yet.
     */
    static Boolean isExpansionLoaded = null;

    EnumSkin(String name, int id, TextFormatting color, float scale, StatModifier... stats) {
        // Ids are used as the metadata of the tool skin item stack in
        // SkinRegistry.createJeiRecipes, so a negative id fails enum initialization.
        if(id < 0)
            throw new IllegalStateException("Skin ID need to be 0 or higher");
        this.name = name;
        // For SCYTHE this gives botania_reliquary:item/skin/scythe, the location
        // SkinBakedModel.ReloadListener loads and bakes.
        this.modelLocation = new ResourceLocation("botania_reliquary", "item/skin/" + name);
        this.id = id;
        this.color = color;
        this.renderScale = scale;
        // The varargs array is stored directly; a skin given no modifiers gets an empty array, so
        // the loops over stats simply do nothing.
        this.stats = stats;
    }

    @Nullable
    public static EnumSkin forName(String name) {
        // Null and empty names return null without scanning.
        if(name == null || name.isEmpty())
            return null;
        for (EnumSkin skin : values()) {
            if(name.equals(skin.name))
                return skin;
        }
        return null;
    }

    @Nullable
    public static EnumSkin forId(int id) {
        // Declared ids run 1 to 12, so forId(0) or any other unlisted id returns null.
        for (EnumSkin skin : values()) {
            if(skin.id == id)
                return skin;
        }
        return null;
    }

    /**
     * Defaults to true; createJeiRecipes skips any skin whose override returns false.
     */
    public boolean shouldAdd() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getFormattedName() {
        // TextFormatting's string form is a formatting code, so prepending it colors the localized
        // name.
        return color + getFormattedNameRaw();
    }

    @SideOnly(Side.CLIENT)
    public String getFormattedNameRaw() {
        // I18n is client-only, hence the SideOnly marks on this and getFormattedName.
        return I18n.func_135052_a(getUnformattedName());
    }

    public String getUnformattedName() {
        // For SCYTHE this yields "botania_reliquary:weaponary.skin.scythe".
        return "botania_reliquary:weaponary.skin." + name;
    }

    public static void fillAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack, Multimap<String, AttributeModifier> modifiers) {
        // Skins affect attributes only while held in the main hand; every other slot adds nothing.
        if(slot != EntityEquipmentSlot.MAINHAND)
            return;
        EnumSkin skin = SkinRegistry.getStackSkin(stack);
        if(skin == null)
            return;
        // Each modifier appends to the shared multimap; types StatModifier has no case for add
        // nothing.
        for(StatModifier stat : skin.stats) {
            stat.fillAttributeModifier(slot, stack, modifiers);
        }
    }

    public boolean hasStatModifier(EnumStatModifier stat) {
        for (StatModifier mod : stats) {
            // True as soon as any modifier has the given type; a skin listing a type twice still
            // returns true once.
            if(mod.type == stat)
                return true;
        }
        return false;
    }

    // Cached lazily on first lookup
    static boolean isExpansionLoaded() {
        // The first call queries the mod loader and stores the answer; later calls return the
        // stored value without asking again.
        if(isExpansionLoaded == null) {
            isExpansionLoaded = ModLoadChecker.isModLoaded("borealisexpansion");
        } else {
            return isExpansionLoaded;
        }
        return isExpansionLoaded;
    }
}
