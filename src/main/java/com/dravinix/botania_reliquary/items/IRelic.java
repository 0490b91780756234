/*
 * Soulbinds relic stacks to one player by storing that player's UUID and name as NBT strings.
 * updateRelic drives the flow. It moves a legacy UUID tag to the current tag, binds an unbound
 * stack to the first holder that is not a fake player, and fills in a missing name for the owner.
 * It can also hurt a holder who is not the owner at regular intervals. addBindInfo reads the same
 * tags to write an unbound, foreign-owner or own-binding tooltip. The static underscore helpers do
 * the NBT access, and the default methods delegate to them, which implementations may override.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.AdvancementHelper;
import unnamed.RelicRarities;

import vazkii.botania.common.advancements.RelicBindTrigger;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.relic.ItemRelic;

public interface IRelic extends vazkii.botania.api.item.IRelic {

    String TAG_SOULBIND_UUID = "reliquarySoulbindUUID";
    String TAG_SOULBIND_UUID_DEPRECATED = "soulbindUUID";
    String TAG_SOULBIND_NAME = "soulbindName";

    /**
     * damageIfWrongOwner only enables the damage step, and migration and binding run either way.
     * Stacks whose item is not a Botania relic are left untouched.
     */
    default void updateRelic(ItemStack stack, EntityPlayer player, boolean damageIfWrongOwner) {
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof vazkii.botania.api.item.IRelic) {
            // Migration only runs when the legacy tag parses as a UUID and no current tag exists:
            // the value is copied, then the legacy tag is dropped. The parse itself removes a
            // malformed legacy value.
            if (hasDeprecatedUUID_(stack) && !hasUUID(stack)) {
                bindToUUID(getDeprecatedSoulbindUUID_(stack), stack);
                removeDeprecatedSoulbindUUID_(stack);
            }

            if (!hasUUID(stack)) {
                // Fake players never bind a stack, and returning here also skips the damage step.
                if (player instanceof FakePlayer) {
                    return;
                }
                bindToUUID(player.func_110124_au(), stack);
                bindToName(player.func_70005_c_(), stack);
                // The bind trigger and the relic's advancement fire only for server-side player
                // objects.
                if (player instanceof EntityPlayerMP) {
                    RelicBindTrigger.INSTANCE.trigger((EntityPlayerMP)player, stack);
                    // The relic's own advancement, if it names one, is granted on binding.
                    if (getAdvancement() != null)
                        AdvancementHelper.grant(player, getAdvancement());
                }
            } else if (ItemNBTHelper.getString(stack, TAG_SOULBIND_NAME, "").isEmpty() && player.func_110124_au().equals(getSoulbindUUID(stack))) {
                // Repairs a bound stack whose name tag is missing or empty, but only when the
                // holder's func_110124_au equals the stored UUID.
                bindToName(player.func_70005_c_(), stack);
                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP)player).func_71120_a(player.field_71069_bz);
                }
            }
            // Runs after binding, so a holder whose UUID was just written matches it and is not
            // hurt. The modulo limits the 2.0 damage to one in every ten values of field_70173_aa,
            // e.g. 0, 10, 20.
            if (damageIfWrongOwner && !isRightPlayer(player, stack) && player.field_70173_aa % 10 == 0) {
                player.func_70097_a(ItemRelic.damageSource(), 2.0F);
                return;
            }
            return;
        }
    }

    default boolean isRightPlayer(EntityPlayer player, ItemStack stack) {
        return isRightPlayer_(player, stack);
    }

    /**
     * Same check as isRightPlayer, marked client-only so the tooltip code can use it.
     */
    @SideOnly(Side.CLIENT)
    default boolean isRightPlayerClientSide(EntityPlayer player, ItemStack stack) {
        return isRightPlayer_(player, stack);
    }

    @SideOnly(Side.CLIENT)
    default void addBindInfo(List<String> list, ItemStack stack) {
        // Bind info only appears while GuiScreen.func_146272_n is true. Each language key ends
        // with the relic type suffix, e.g. an unbound ANCIENT relic uses
        // brmisc.relicUnbound.ancient.
        if (GuiScreen.func_146272_n()) {
            if (!hasUUID(stack)) {
                addStringToTooltip(I18n.func_135052_a("brmisc.relicUnbound." + getRelicType().langKeySuffix, new Object[0]), list);
            } else if (!isRightPlayerClientSide(Minecraft.func_71410_x().field_71439_g, stack)) {
                String owner = getSoulbindName(stack);
                // When no name is stored the owner line is skipped, leaving only the foreign-owner
                // line.
                if (owner != null) {
                    addStringToTooltip(I18n.func_135052_a("brmisc.relicSoulbound." + getRelicType().langKeySuffix, new Object[] { TextFormatting.RED + owner }), list);
                }
                addStringToTooltip(I18n.func_135052_a("brmisc.notYourSagittarius." + getRelicType().langKeySuffix, new Object[0]), list);
            } else {
                addStringToTooltip(I18n.func_135052_a("brmisc.relicSoulbound." + getRelicType().langKeySuffix, new Object[] { getSoulbindName(stack) }), list);
            }
        }
    }

    /**
     * Implementations can override this to pick another rarity and language-key suffix.
     */
    default RelicType getRelicType() {
        return RelicType.ANCIENT;
    }

    default void bindToUUID(UUID uuid, ItemStack stack) {
        bindToUUID_(uuid, stack);
    }

    default void bindToName(String name, ItemStack stack) {
        bindToName_(name, stack);
    }

    @Nullable
    default UUID getSoulbindUUID(ItemStack stack) {
        return IRelic.getSoulbindUUID_(stack);
    }

    @Nullable
    default String getSoulbindName(ItemStack stack) {
        return getSoulbindName_(stack);
    }

    default boolean hasUUID(ItemStack stack) {
        // True only when the stored tag parses as a UUID; a malformed tag is deleted during this
        // check, so the check writes to the stack.
        return (getSoulbindUUID(stack) != null);
    }

    default boolean hasName(ItemStack stack) {
        // An empty name string counts as no name.
        return (getSoulbindName(stack) != null);
    }

    /* HELPERS */
    @SideOnly(Side.CLIENT)
    static void addStringToTooltip(String text, List<String> tooltip) {
        // Every ampersand becomes the section sign Minecraft uses for formatting codes, so
        // "&cText" becomes "§cText".
        text = text.replaceAll("&", "\u00a7");
        tooltip.add(text);
    }

    /**
     * A null UUID writes nothing and leaves any existing tag in place.
     */
    static void bindToUUID_(@Nullable UUID uuid, ItemStack stack) {
        if (uuid != null) {
            ItemNBTHelper.setString(stack, IRelic.TAG_SOULBIND_UUID, uuid.toString());
        }
    }

    static void bindToName_(String name, ItemStack stack) {
        ItemNBTHelper.setString(stack, IRelic.TAG_SOULBIND_NAME, name);
    }

    /**
     * Returns null when the legacy tag is absent or does not parse, and in the second case also
     * removes the tag.
     */
    static UUID getDeprecatedSoulbindUUID_(ItemStack stack) {
        if (ItemNBTHelper.verifyExistance(stack, TAG_SOULBIND_UUID_DEPRECATED)) {
            try {
                return UUID.fromString(ItemNBTHelper.getString(stack, TAG_SOULBIND_UUID_DEPRECATED, ""));
            } catch (IllegalArgumentException e) {
                ItemNBTHelper.removeEntry(stack, TAG_SOULBIND_UUID_DEPRECATED);
                return null;
            }
        } else {
            return null;
        }
    }

    static void removeDeprecatedSoulbindUUID_(ItemStack stack) {
        ItemNBTHelper.removeEntry(stack, TAG_SOULBIND_UUID_DEPRECATED);
    }

    static boolean hasDeprecatedUUID_(ItemStack stack) {
        return (getDeprecatedSoulbindUUID_(stack) != null);
    }

    static void bindToDeprecatedUUID_(@Nullable UUID uuid, ItemStack stack) {
        if (uuid != null) {
            ItemNBTHelper.setString(stack, TAG_SOULBIND_UUID_DEPRECATED, uuid.toString());
        }
    }

    /**
     * Same rules as the legacy reader, applied to the current tag.
     */
    static UUID getSoulbindUUID_(ItemStack stack) {
        if (ItemNBTHelper.verifyExistance(stack, TAG_SOULBIND_UUID)) {
            try {
                return UUID.fromString(ItemNBTHelper.getString(stack, TAG_SOULBIND_UUID, ""));
            } catch (IllegalArgumentException e) {
                ItemNBTHelper.removeEntry(stack, TAG_SOULBIND_UUID);
                return null;
            }
        } else {
            return null;
        }
    }

    @Nullable
    static String getSoulbindName_(ItemStack stack) {
        // A missing tag reads as the empty default, which maps to null.
        String name = ItemNBTHelper.getString(stack, TAG_SOULBIND_NAME, "");
        return name.isEmpty() ? null : name;
    }

    static boolean isRightPlayer_(EntityPlayer player, ItemStack stack) {
        // Objects.equals keeps an unbound stack, whose stored UUID is null, from causing a null
        // dereference.
        return Objects.equals(getSoulbindUUID_(stack), player.func_110124_au());
    }

    static boolean isRightPlayerDeprecated_(EntityPlayer player, ItemStack stack) {
        return Objects.equals(getDeprecatedSoulbindUUID_(stack), player.func_110124_au());
    }

    /**
     * Pairs each relic kind with its rarity and the suffix added to its brmisc tooltip keys.
     * DIVINE and DIVINE_PART share a rarity but use different keys.
     */
    enum RelicType {
        ANCIENT(RelicRarities.ANCIENT, "ancient"),
        DIVINE(RelicRarities.DIVINE, "divine"),
        DIVINE_PART(RelicRarities.DIVINE, "divine_part");

        public final EnumRarity rarity;
        public final String langKeySuffix;

        RelicType(EnumRarity rarity, String langKeySuffix) {
            this.rarity = rarity;
            this.langKeySuffix = langKeySuffix;
        }

    }

}
