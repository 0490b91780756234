// Stand-in for Botania's relic item: binds to the first real player carrying it and hurts anyone else.
package vazkii.botania.common.item.relic;

import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.util.FakePlayer;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.item.IRelic;
import vazkii.botania.common.advancements.RelicBindTrigger;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class ItemRelic extends Item implements IRelic {
    private static final String TAG_UUID = "soulbindUUID", TAG_NAME = "soulbindName";

    public ItemRelic(String name) {
        setRegistryName(new ResourceLocation("botania", name));
        func_77625_d(1);
    }

    public static DamageSource damageSource() {
        return new DamageSource("botania-relic");
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        if (entity instanceof EntityPlayer) updateRelic(stack, (EntityPlayer) entity);
    }

    // Binds an unbound relic to the player; a bound one hurts a player who is not its owner every 10 ticks.
    public void updateRelic(ItemStack stack, EntityPlayer player) {
        if (stack.func_190926_b() || player instanceof FakePlayer) return;
        if (!hasUUID(stack)) {
            bindToUUID(player.func_110124_au(), stack);
            ItemNBTHelper.setString(stack, TAG_NAME, player.func_70005_c_());
            if (player instanceof EntityPlayerMP) RelicBindTrigger.INSTANCE.trigger((EntityPlayerMP) player, stack);
        } else if (!isRightPlayer(player, stack) && player.field_70173_aa % 10 == 0) {
            player.func_70097_a(damageSource(), 2);
        }
    }

    public boolean isRightPlayer(EntityPlayer player, ItemStack stack) {
        return hasUUID(stack) && getSoulbindUUID(stack).equals(player.func_110124_au());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        if (!hasUUID(stack)) {
            tooltip.add(I18n.func_135052_a("botaniamisc.relicUnbound"));
            return;
        }
        tooltip.add(I18n.func_135052_a("botaniamisc.relicSoulbound", ItemNBTHelper.getString(stack, TAG_NAME, "")));
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && !isRightPlayer(player, stack)) tooltip.add(I18n.func_135052_a("botaniamisc.notYourSagittarius"));
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return BotaniaAPI.rarityRelic;
    }

    @Override
    public void bindToUUID(UUID uuid, ItemStack stack) {
        ItemNBTHelper.setString(stack, TAG_UUID, uuid.toString());
    }

    @Override
    public UUID getSoulbindUUID(ItemStack stack) {
        String stored = ItemNBTHelper.getString(stack, TAG_UUID, "");
        try {
            return stored.isEmpty() ? null : UUID.fromString(stored);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean hasUUID(ItemStack stack) {
        return getSoulbindUUID(stack) != null;
    }
}
