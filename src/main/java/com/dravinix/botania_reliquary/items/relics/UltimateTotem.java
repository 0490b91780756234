/*
 * Saves its owner from death once per cooldown at a mana cost, and shows that cooldown on the
 * client. On the server, the death handler checks the held totem, the owner and the cooldown, then
 * draws the mana and cancels the death. It then records the use time in CooldownTracker, which
 * sends that time to the player's client. Client methods read the same tracker for the tooltip,
 * the bar, the glint and a creative-only debug view. The tracker keeps use times by lowercased
 * name plus one clock offset, in static fields shared within the process.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.AdvancementHelper;
import unnamed.PacketHandler;
import unnamed.RelicSyncMessage;

import vazkii.botania.api.mana.ManaItemHandler;

public class UltimateTotem extends ExtendedRelicItem {

    public static int manaCost = 100000;

    public UltimateTotem(String name) {
        super(name);
        // Registering the instance lets the annotated death handler below receive events.
        MinecraftForge.EVENT_BUS.register(this);
        unnamed.ReliquaryGlobals.RelicProxy.registerItemProperties(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(I18n.func_135052_a("item.mana.cost", manaCost));
        long remaining = CooldownTracker.getRemaining();

        if (remaining > 0) {
            // Adds one second after truncating, so 480,000 ms left shows as 8:01 and 479,500 ms
            // shows as 8:00.
            int remainingSeconds = (int) (remaining / 1000) + 1;
            tooltip.add(I18n.func_135052_a("item.ultimate_totem.desc.cooldown",
                    remainingSeconds / 60, remainingSeconds % 60));
        }
        tooltip.add("");

        super.func_77624_a(stack, world, tooltip, flagIn);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        Minecraft mc = Minecraft.func_71410_x();
        // The extra section is offered only to a creative player with advanced tooltips on.
        return mc.field_71439_g != null && mc.field_71439_g.func_184812_l_() && flagIn.func_194127_a();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        super.addExtraInformation(stack, world, tooltip, flagIn);

        // The debug block also needs shift to be held.
        if (!GuiScreen.func_146272_n()) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !mc.field_71439_g.func_184812_l_() || !flagIn.func_194127_a()) return;

        long remaining = CooldownTracker.getRemaining();
        tooltip.add("");
        tooltip.add("§e===== DEBUG INFO =====");
        tooltip.add(String.format("§bLocal last use time: §e%,d", CooldownTracker.getLocalLastUse()));
        // Server time is rebuilt here as the local copy plus the clock offset.
        tooltip.add(String.format("§bServer last use time: §e%,d", CooldownTracker.getLocalLastUse() + CooldownTracker.getTimeDelta()));
        tooltip.add(String.format("§bTimedelta: §e%,d§b ms", CooldownTracker.getTimeDelta()));
        tooltip.add(String.format("§bCooldown: §e%,d§b ms", remaining));
        tooltip.add(String.format("§bCooldown passed: %s", remaining > 0 ? "§cFalse" : "§aTrue"));
        tooltip.add("");
    }

    public static final int BAR_COLOR = new Color(0xFF, 0x8E, 0x3D).getRGB();

    @SideOnly(Side.CLIENT)
    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) { return BAR_COLOR; }

    @SideOnly(Side.CLIENT)
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Gives the fraction of the cooldown still left: 480,000 of 600,000 ms gives 0.8, and it
        // is zero once the cooldown is over.
        return (double) CooldownTracker.getRemaining() / (double) CooldownTracker.cooldownMs;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean showDurabilityBar(ItemStack stack) { return CooldownTracker.getRemaining() > 0; }

    /**
     * Glows only while the local player's cooldown is over, or when no player is loaded.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) { return CooldownTracker.canUse(); }

    public boolean canUseTotem(EntityPlayer player) {
        ItemStack stack = player.func_184614_ca();
        // The main hand is checked first, then the off hand; only a stack held in a hand counts.
        if (stack.func_77973_b() != this) stack = player.func_184592_cb();
        if (stack.func_77973_b() != this) return false;
        if (!isRightPlayer(player, stack)) return false;
        return CooldownTracker.canUse(player.func_70005_c_());
    }

    /**
     * The owner holding a totem whose cooldown is over is kept alive for its mana cost; the
     * cooldown then starts and is sent to the owner's client.
     */
    @SubscribeEvent
    public void onOwnerDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
        // Owner and cooldown are checked before the mana request, so no mana is drawn when the
        // totem can't fire; the request must supply the full cost or nothing happens.
        if (!canUseTotem(player) || !ManaItemHandler.requestManaExact(new ItemStack(this), player, manaCost, true)) return;
        event.setCanceled(true);
        player.func_70606_j(1.0F);
        // The use time comes from the server clock, which the client later offsets against its
        // own.
        CooldownTracker.setServerLastUse(player, System.currentTimeMillis());
        AdvancementHelper.grant(player, AdvancementHelper.ULTIMATE_TOTEM_ACTIVATE);
    }

    @Nullable
    @Override
    public ResourceLocation getAdvancement() {
        return AdvancementHelper.id("reliquary/obtain_relic/ultimate_totem");
    }

    /**
     * Cooldown implementation that stays synchronized with server.
     * Client is informed about cooldown start, and can ignore sending any packets if the
     * cooldown did not pass yet.
     * Server informs client about cooldown start after the player uses the totem.
     */
    public static class CooldownTracker {

        /**
         * Ten minutes, or 600,000 ms; the field is public and not final, so changing it also
         * rescales the durability bar.
         */
        public static int cooldownMs = 10 * 60 * 1000;

        /**
         * Keyed by lowercased player name, so lookups ignore case; a missing entry and a stored 0
         * both mean no cooldown.
         */
        private static final Map<String, Long> lastUseMap = new ConcurrentHashMap<>();
        /**
         * Added to local time to approximate server time; it is one shared value, set by the last
         * setLastUse call and reset to 0 by setServerLastUse.
         */
        private static long timeDelta = 0;

        /**
         * Get the remaining cooldown for given playername.
         * <p>
         * Returns 0 if no cooldown is active.
         */
        public static long getRemaining(String username, long currentTime) {
            // lastUseMap is always correct, with the server already applying it's timedelta
            // no need to apply anything to it here.
            if (lastUseMap.getOrDefault(username.toLowerCase(), 0L) == 0) return 0;

            long lastUse = lastUseMap.get(username.toLowerCase());
            // With lastUse 1,000,000, now 1,120,000 and offset 0, 600,000 - 120,000 leaves 480,000
            // ms; Math.max keeps the result from going negative once the cooldown is over.
            return Math.max(0, cooldownMs - ((currentTime + timeDelta) - lastUse));
        }

        public static long getRemaining(String username) { return getRemaining(username, System.currentTimeMillis()); }

        public static boolean canUse(String username) { return getRemaining(username) <= 0; }

        @SideOnly(Side.CLIENT)
        public static long getRemaining() {
            if (Minecraft.func_71410_x().field_71439_g == null) return 0;
            return getRemaining(Minecraft.func_71410_x().field_71439_g.func_70005_c_(),
                    System.currentTimeMillis());
        }

        @SideOnly(Side.CLIENT)
        public static void setLastUse(String username, long time, long serverTime) {
            // This method should only be called as a client, and should be set to the server's
            // supplied timestamp. Calculate the time delta for this method.
            lastUseMap.put(username.toLowerCase(), time);
            // A server clock 2,000 ms ahead gives an offset of 2,000, so getRemaining compares the
            // server's stamp against local time plus 2,000.
            timeDelta = serverTime - System.currentTimeMillis();
        }

        public static boolean canUse() {
            Minecraft mc = Minecraft.func_71410_x();
            // With no local player, the totem counts as usable.
            if (mc.field_71439_g == null) return true;
            return canUse(mc.field_71439_g.func_70005_c_());
        }

        @SideOnly(Side.CLIENT)
        public static long getLocalLastUse() {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null) return 0;
            return lastUseMap.getOrDefault(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toLowerCase(), 0L);
        }

        @SideOnly(Side.CLIENT)
        public static long getTimeDelta() { return timeDelta; }

        public static void setServerLastUse(EntityPlayerMP player, long timeStamp) {
            lastUseMap.put(player.func_70005_c_().toLowerCase(), timeStamp);
            // The server measures against its own clock, so its offset is zero.
            timeDelta = 0;
            // Sends the name, the use time and the server's current time; the two times line up
            // with setLastUse's time and serverTime parameters.
            PacketHandler.NETWORK.sendTo(new RelicSyncMessage(player.func_70005_c_(),
                    timeStamp, System.currentTimeMillis()), player);
        }

        @SideOnly(Side.SERVER)
        public static long getServerLastUse(EntityPlayerMP player) {
            // Returns 0 when no use has been recorded for this player in this process.
            return lastUseMap.getOrDefault(player.func_70005_c_().toLowerCase(), 0L);
        }
    }
}
