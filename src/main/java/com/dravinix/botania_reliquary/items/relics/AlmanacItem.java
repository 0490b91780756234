/*
 * Stores a faction and level in an almanac stack's tag and reads them back for the model, the name
 * and the tooltip. Right-clicking a blank almanac reads the user's vampire and hunter levels from
 * the vampire mod's player data and writes the faction and level once. getType and getLevel decode
 * those two shorts with range checks. The model properties, the name suffix and the tooltip all
 * read through those two methods. A stack that isn't this item, or that has no tag, reads as BLANK
 * at level 0.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.common.core.helper.ItemNBTHelper;

public class AlmanacItem extends ExtendedRelicItem {

    public static final String TYPE_KEY = "almanacType";
    public static final String LEVEL_KEY = "almanacLevel";
    public static final int MAX_AMOUNT = 100000;

    public static enum AlmanacType {
        BLANK, VAMPIRE, HUNTER;
    }

    public AlmanacItem(String name) {
        super(name);

        // Exposes the type's ordinal, 0 to 2, as a model property so each faction can pick its own
        // model.
        func_185043_a(new ResourceLocation("botania_reliquary", "almanac_type"), (stack, world, entity) -> getType(stack).ordinal());
        // This property is 1 only when the hash code of the string the stack returns here equals
        // one fixed value, and 0 otherwise.
        func_185043_a(new ResourceLocation("botania_reliquary", "easter_egg"), (stack, world, entity) -> stack.func_82833_r().hashCode() == -448534466 ? 1 : 0);
    }

    public AlmanacType getType(ItemStack stack) {
        if (stack == null || stack.func_190926_b() || stack.func_77973_b() != this) return AlmanacType.BLANK;
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) return AlmanacType.BLANK;

        short type = tag.func_74765_d(TYPE_KEY);
        // A stored value outside the enum's ordinals, such as a negative short, falls back to
        // BLANK instead of indexing past the array.
        if (type < 0 || type >= AlmanacType.values().length) return AlmanacType.BLANK;

        return AlmanacType.values()[type];
    }

    public short getLevel(ItemStack stack) {
        if (stack == null || stack.func_190926_b() || stack.func_77973_b() != this) return 0;
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) return 0;
        // The level is clamped to 0..15 on every read, so a level of 20 written at use time still
        // reads as 15.
        return (short) MathHelper.func_76125_a(tag.func_74765_d(LEVEL_KEY), 0, 15);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        VampirePlayer vampire = VampirePlayer.get(player);
        int hunterLevel = vampire.getLevel(VReference.HUNTER_FACTION);
        // Vampire level takes precedence over hunter level, so a player with both above zero is
        // recorded as VAMPIRE.
        AlmanacType faction = vampire.getLevel() > 0 ? AlmanacType.VAMPIRE : hunterLevel > 0 ? AlmanacType.HUNTER : AlmanacType.BLANK;
        // A blank almanac records its user's faction and level in it; a filled one, or a user of
        // no faction, leaves it as it is.
        if (getType(stack) != AlmanacType.BLANK || faction == AlmanacType.BLANK) return super.func_77659_a(world, player, hand);
        ItemNBTHelper.getNBT(stack).func_74777_a(TYPE_KEY, (short) faction.ordinal());
        // The level written matches the faction chosen above; a vampire at level 4 stores type 1
        // and level 4, and only the read side clamps it.
        ItemNBTHelper.getNBT(stack).func_74777_a(LEVEL_KEY, (short) (faction == AlmanacType.VAMPIRE ? vampire.getLevel() : hunterLevel));
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        String name = super.func_77667_c(stack);
        switch (getType(stack)) {
            case HUNTER:
                return name + ".hunter";
            case VAMPIRE:
                return name + ".vampire";
            default:
                return name;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        super.addExtraInformation(stack, world, tooltip, flagIn);

        AlmanacType type = getType(stack);
        short level = getLevel(stack);
        // Levels 0 and 1 fall to the empty texts, as a blank type does; the level line needs level
        // 2 or more and a faction.
        if (level > 1 && type != AlmanacType.BLANK) {
            // The faction name is translated from its lowercase enum name, so HUNTER becomes
            // item.almanac.faction.hunter, and is then inserted along with the level.
            tooltip.add(I18n.func_135052_a("item.almanac.desc.level", level, I18n.func_135052_a("item.almanac.faction." + type.name().toLowerCase())));
            tooltip.add(I18n.func_135052_a("item.almanac.desc.tip"));
        } else {
            tooltip.add(I18n.func_135052_a("item.almanac.desc.level.empty"));
            tooltip.add(I18n.func_135052_a("item.almanac.desc.tip.empty"));
        }
    }

    /**
     * Returns false for every stack, where BindableRelic returns true.
     */
    @Override
    public boolean func_77636_d(ItemStack stack) { return false; }
}
