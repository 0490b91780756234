/*
 * Records which skins each item accepts and reads or writes a stack's skin as a string NBT tag.
 * The item-to-skins map is built once on the first getOrCreateSkins call; items from other mods
 * come from Forge object holder fields, which stay null when unresolved and are then skipped, so
 * building before those fields are filled leaves them out for good. getStackSkin reads the tag and
 * accepts it only if the stack's item lists that skin name, so a tag naming a skin the item does
 * not accept resolves to null. createJeiRecipes turns every accepted pair into a SkinRecipe of
 * base item, skin item and skinned result.
 */
package com.dravinix.botania_reliquary.toolskins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import unnamed.BorealisItemsHolder;
import unnamed.SkinRecipe;
import unnamed.ModConfig;

import vazkii.botania.common.core.helper.ItemNBTHelper;

public class SkinRegistry {

    /**
     * Null until the first getOrCreateSkins call and never rebuilt afterwards; each item's list
     * keeps registration order.
     */
    private static Map<Item, List<EnumSkin>> SKINS;

    public static final String TAG_SKIN = "skinName";


    public static Map<Item, List<EnumSkin>> getOrCreateSkins() {
        if(SKINS == null) {
            SKINS = new HashMap<>();
            
            registerSkin(BorealisItemsHolder.items.DARKNESS_AXE, EnumSkin.BATTLE_AXE);
            // One item can take several skins: GAIA_SLASHER gets SCYTHE here and SWORD_OF_RAGE
            // below.
            registerSkin(BorealisItemsHolder.items.GAIA_SLASHER, EnumSkin.SCYTHE);

            registerSkin(BotaniaItems.MANASTEELSWORD, EnumSkin.ELUCIDATOR);
            registerSkin(BotaniaItems.ELEMENTIUMSWORD, EnumSkin.ELUCIDATOR);
            registerSkin(BotaniaItems.TERRASWORD, EnumSkin.GLAIVE);
            registerSkin(BotanicAddsItems.MANA_STEALER_SWORD, EnumSkin.GLAIVE);
            registerSkin(ExtraBotanyItems.SHADOWKATANA, EnumSkin.ELUCIDATOR);
            registerSkin(ExtraBotanyItems.EXCALIBER, EnumSkin.EXCALIBER);

            registerSkin(BorealisItemsHolder.items.GAIA_SLASHER, EnumSkin.SWORD_OF_RAGE);
            registerSkin(BorealisItemsHolder.items.BLOODY_PUMPKIN_BLADE, EnumSkin.SWORD_OF_RAGE);

            registerSkin(BorealisItemsHolder.items.TERRAPICK_BOREY, EnumSkin.ICE_CHAINED);

            // featureLevel is read once, when the map is built; a later config change does not
            // alter it.
            if(ModConfig.featureLevel >= 7) {
                registerSkin(BorealisItemsHolder.items.DARKNESS_AXE, EnumSkin.FRAGMENTAL_AXE);
            }

            if(ModConfig.featureLevel >= 9 && EnumSkin.isExpansionLoaded()) {
                registerSkin(BorealisExpansionItems.CUSTOMAXE, EnumSkin.CHAMELEON_AXE);
                registerSkin(BorealisExpansionItems.CUSTOMPICKAXE, EnumSkin.CHAMELEON_PICKAXE);
                registerSkin(BorealisExpansionItems.CUSTOMSWORD, EnumSkin.CHAMELEON_BLADE);
                registerSkin(BorealisExpansionItems.CUSTOMSPADE, EnumSkin.CHAMELEON_SPADE);
            }
        }
        return SKINS;
    }

    public static List<SkinRecipe> createJeiRecipes() {
        // Reads SKINS directly, so getOrCreateSkins must have run before this; otherwise it
        // throws a NullPointerException.
        return SKINS.entrySet().stream()
                .flatMap(e -> {
                    // One recipe per item and skin that passes shouldAdd; for DARKNESS_AXE with
                    // BATTLE_AXE that is the plain axe, a tool skin stack with metadata 1, and the
                    // axe tagged "battle_axe".
                    Stream.Builder<SkinRecipe> stream = Stream.builder();
                    for(EnumSkin skin : e.getValue()) {
                        if(skin.shouldAdd()) {
                            // Arguments are evaluated left to right, so the copy of this stack is
                            // taken before setSkin writes the tag into it and returns it as the
                            // result.
                            ItemStack skinable = new ItemStack(e.getKey());
                            stream.add(new SkinRecipe(
                                    skinable.func_77946_l(),
                                    new ItemStack(BorealisItemsHolder.items.TOOL_SKIN, 1, skin.id),
                                    setSkin(skinable, skin)
                            ));
                        }
                    }
                    return stream.build();
                })
                .collect(Collectors.toList());
    }

    private static void registerSkin(Item item, EnumSkin skin) {
        // Null items, such as unresolved object holders, are skipped without error.
        if(item == null)
            return;
        // The list is created on an item's first skin; registering the same pair twice would store
        // it twice.
        SKINS.computeIfAbsent(item, i -> new ArrayList<>()).add(skin);
    }

    /**
     * Calling this also builds the registry if it has not been built.
     */
    public static boolean canApplySkin(Item item) {
        return getOrCreateSkins().containsKey(item);
    }

    public static EnumSkin getSkinIfApplicable(Item item, String skinName) {
        if(item == null || skinName == null) {
            return null;
        }
        if(!getOrCreateSkins().containsKey(item)) {
            return null;
        }
        // Names are compared exactly and case-sensitively; the first match in the item's list
        // wins.
        for(EnumSkin skin : getOrCreateSkins().get(item)) {
            if(skinName.equals(skin.name))
                return skin;
        }
        return null;
    }

    @Nonnull
    public static ItemStack createItemStackWithSkin(@Nonnull Item item, @Nonnull EnumSkin skin) {
        ItemStack stack = new ItemStack(item);
        setSkin(stack, skin);
        return stack;
    }

    @Nonnull
    public static ItemStack setSkin(@Nonnull ItemStack stack, @Nonnull EnumSkin skin) {
        // Overwrites any existing skin tag and returns the same stack it changed.
        ItemNBTHelper.setString(stack, TAG_SKIN, skin.name);
        return stack;
    }

    public static EnumSkin getSkinIfApplicable(Item item, int id) {
        if(item == null) {
            return null;
        }
        if(!getOrCreateSkins().containsKey(item)) {
            return null;
        }
        // An unknown id makes forId return null, and since lists only hold enum constants,
        // contains(null) is false and the method returns null.
        EnumSkin skin = EnumSkin.forId(id);
        if(getOrCreateSkins().get(item).contains(skin)) {
            return skin;
        }
        return null;
    }

    public static EnumSkin getStackSkin(ItemStack stack) {
        if(stack == null || stack.func_190926_b())
            return null;
        // A missing tag reads as the "" default and is rejected just below.
        String skinName = ItemNBTHelper.getString(stack, TAG_SKIN, "");
        if(skinName == null || skinName.isEmpty())
            return null;
        // The skin must be one the stack's item accepts, not just any known skin name.
        return getSkinIfApplicable(stack.func_77973_b(), skinName);
    }

    /**
     * Forge fills these static fields from the named domain; they stay null when the item is not
     * present.
     */
    @GameRegistry.ObjectHolder("botania")
    public static class BotaniaItems {
        public static final Item MANASTEELSWORD = null;
        public static final Item ELEMENTIUMSWORD = null;
        public static final Item TERRASWORD = null;
    }

    @GameRegistry.ObjectHolder("extrabotany")
    public static class ExtraBotanyItems {
        public static final Item EXCALIBER = null;
        public static final Item FIRSTFRACTAL = null;
        public static final Item SHADOWKATANA = null;
    }

    @GameRegistry.ObjectHolder("botanicadds")
    public static class BotanicAddsItems {
        public static final Item MANA_STEALER_SWORD = null;
    }

    @GameRegistry.ObjectHolder("borealisexpansion")
    public static class BorealisExpansionItems {
        public static final Item CUSTOMAXE = null;
        public static final Item CUSTOMPICKAXE = null;
        public static final Item CUSTOMSPADE = null;
        public static final Item CUSTOMSWORD = null;
        /**
         * These fields give a full registry name instead of relying on the field name.
         */
        @GameRegistry.ObjectHolder("borealisexpansion:part")
        public static Item part;
        @GameRegistry.ObjectHolder("borealisexpansion:material")
        public static Item material;
    }
}
