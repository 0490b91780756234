/*
 * Body bauble relic whose tooltip notes Thaumcraft integration, always offers binding info, and
 * draws one sigil sprite. Cooldown and duration are static, so every sigil shares them. They
 * change only together, through setCooldown, which keeps duration 100 above cooldown.
 */
package unnamed;

import baubles.api.BaubleType;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WarpWardSigilItem extends com.dravinix.botania_reliquary.items.BaubleRelicItem implements SpriteBaubleRender, IRelic {

    private static final String COOLDOWN_TAG = "cooldown";

    /**
     * The defaults fit setCooldown's rule: a cooldown of 200 gives a duration of 300.
     */
    private static int cooldown = 200;
    private static int duration = 300;

    public static int defaultCapacity = 20000;

    public WarpWardSigilItem(String name) {
        super(name);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        // One integration line, for Thaumcraft or for no mod, then a blank line, then the base
        // tooltip.
        if(ModLoadCache.isLoaded("thaumcraft")) {
            tooltip.add( I18n.func_135052_a("modtooltip.integration.thaumcraft", new Object[0]));
        } else {
            tooltip.add (I18n.func_135052_a("modtooltip.integration.nomod", new Object[0]));
        }

        tooltip.add("");
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public boolean hasBindTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Always true, so the bind tooltip is added for every stack.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void addBindTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addBindInfo(tooltip, stack);
    }

    @SideOnly(Side.CLIENT)
    public String getShiftBindTooltip() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind", new Object[0]);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Rarity comes from the relic type, not from the stack.
        return getRelicType().rarity;
    }

    public BaubleType getBaubleType(ItemStack stack) {
        // Every stack reports the type from bodyBaubleType, which is public and overridable and
        // returns BODY here.
        return this.bodyBaubleType();
    }

    public BaubleType bodyBaubleType() {
        return BaubleType.BODY;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public TextureAtlasSprite[] getTextureSprites(){
        return new TextureAtlasSprite[]{SigilTextureHolder.INSTANCE.sprite};
    }

    public static void setCooldown(int cooldown) {
        // Zero and negative cooldowns are rejected.
        if (cooldown <= 0)
            throw new IllegalArgumentException(String.format("Cooldown might not be lower than 0, given %,d", cooldown));
        // Above Integer.MAX_VALUE - 100, cooldown + 100 would overflow. The largest accepted
        // cooldown, 2,147,483,547, gives a duration of exactly Integer.MAX_VALUE.
        if(Integer.MAX_VALUE - 100 < cooldown)
            throw new IllegalArgumentException(String.format("Cooldown %,d causes integer overflow for DURATION field", cooldown));
        // Both fields are set only after both checks pass, so a rejected call leaves them
        // unchanged.
        WarpWardSigilItem.cooldown = cooldown;
        duration = cooldown+100;
    }

    public static int getCooldown() {
        return cooldown;
    }

    public static int getDuration() {
        return duration;
    }
}
