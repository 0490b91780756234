/*
 * Charm bauble relic that gives its bound player three flat attribute modifiers and puts out fire
 * on each worn tick. The modifiers are applied on the server by onWearerChanged, which onWornTick
 * calls whenever the player's hashCode differs from the one stored in the stack. They are removed
 * in onUnequipped, using the same set that addAttributes builds, keyed by the stack's bauble UUID.
 * The static getOdinHeart finds a given player's equipped heart through the Baubles handler. The
 * tooltip adds bind info and up to twenty numbered lines, with a warning argument when the heart
 * is bound to someone other than the local player.
 */
package unnamed;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;

import com.dravinix.botania_reliquary.items.IRelic;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.IItemHandler;

import vazkii.botania.api.BotaniaAPI;

public class OdinHeartItem extends com.dravinix.botania_reliquary.items.BaubleRelicItem implements IRelic {

    /**
     * Seven damage sources in a fixed-size list shared by all instances.
     */
    protected static final List<DamageSource> IMMUNE_DAMAGE = Arrays.asList(DamageSource.field_76369_e, DamageSource.field_76379_h,
            DamageSource.field_76371_c, DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76368_d,
            DamageSource.field_76366_f);

    public OdinHeartItem(String name) {
        super(name);
        // Each instance registers itself on the Forge event bus when it is constructed.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        super.onWornTick(stack, entity);
        // A non-player wearer gets only the super tick.
        if (!(entity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entity;

        // Re-apply the attribute modifiers whenever the wearer changes
        if( getPlayerHashcode(stack) != player.hashCode() ) {
            // Runs when the stored hashCode differs from the wearer's; the new value is stored
            // right after, so this happens once per change of wearer rather than on every tick.
            onWearerChanged(stack, player);
            setPlayerHashcode(stack, player.hashCode());
        }

        // Only the bound player is extinguished while burning; an unbound wearer gets neither this
        // nor the modifiers.
        if (player.func_70027_ad() && isRightPlayer(player, stack))
            player.func_70066_B();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasBindInfo(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        // Always true, so every stack shows its bind info.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindInformation(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        addBindInfo(list, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getBindTooltipHint() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showCtrlInfo(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        // Always true, so the ctrl block is always shown.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlInformation(ItemStack stack, @org.jetbrains.annotations.Nullable World world, List<String> list, ITooltipFlag flag) {
        super.addCtrlInformation(stack, world, list, flag);
        // Stays empty unless the heart has a soulbind UUID that differs from the local player's,
        // in which case it becomes the not_your_relic text.
        String bindWarning = "";
        if (getSoulbindUUID(stack) != null && !getSoulbindUUID(stack).equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()))
            bindWarning = I18n.func_135052_a("item.odin_heart.desc.not_your_relic");

        // Lines come from desc.0 upward and stop at the first missing key, with at most twenty;
        // for example, keys 0 to 3 give four lines, each formatted with bindWarning.
        for (int i = 0; i < 20; i++) {
            if (!I18n.func_188566_a(String.format("item.odin_heart.desc.%d", i))) break;

            IRelic.addStringToTooltip(I18n.func_135052_a(String.format("item.odin_heart.desc.%d", i), bindWarning),
                    list);
        }
    }

    public static ItemStack getOdinHeart(EntityPlayer player){

        IItemHandler inv = BaublesApi.getBaublesHandler(player);
        int slot = BaublesApi.isBaubleEquipped(player, BotaniaReliquary.ItemHolder.ODIN_HEART);

        // A negative slot means the heart is not equipped, so an empty stack is returned.
        if (slot < 0) return ItemStack.field_190927_a;

        ItemStack stack = inv.getStackInSlot(slot);
        // A heart that is worn but bound to someone else also yields the empty stack, so callers
        // need to test only for emptiness.
        if(! IRelic.isRightPlayer_(player, stack)) return ItemStack.field_190927_a;
        return stack;
    }

    @Override
    public void onWearerChanged(ItemStack stack, EntityLivingBase entity) {
        if (!(entity instanceof EntityPlayer)) return;
        // Server side only and only for the bound player; the client never changes the attribute
        // map here.
        if (!entity.field_70170_p.field_72995_K && isRightPlayer((EntityPlayer) entity, stack)) {
            Multimap<String, AttributeModifier> multimap = HashMultimap.create();
            this.addAttributes(multimap, stack);
            entity.func_110140_aT().func_111147_b(multimap);
        }
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase entity) {
        // Removes the modifiers on the server whether or not the wearer is bound, matching them by
        // the same bauble UUID that was used to apply them.
        if (!entity.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> multimap = HashMultimap.create();
            this.addAttributes(multimap, stack);
            entity.func_110140_aT().func_111148_a(multimap);
        }

    }

    private void addAttributes(Multimap<String, AttributeModifier> multimap, ItemStack stack) {
        // An empty stack adds nothing, so nothing is applied or removed.
        if (stack.func_190926_b()) return;
        // All three use operation 0, adding 60, 1 and 20 flat with the stack's bauble UUID; the
        // first also has func_111168_a(false) applied.
        multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), (new AttributeModifier(getBaubleUUID(stack), "Odin Heart", 60, 0)).func_111168_a(false));
        multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "Odin Hear", 1, 0));
        multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "Odin Hear", 20, 0));
    }

    public BaubleType getBaubleType(ItemStack stack) {
        // Worn in a charm slot.
        return BaubleType.CHARM;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Fixed to Botania's relic rarity, not to a relic type.
        return BotaniaAPI.rarityRelic;
    }

    @Nullable
    public ResourceLocation getAdvancement() {
        // The id of the reliquary advancement for obtaining this relic.
        return AdvancementHelper.id("reliquary/obtain_relic/odin_heart");
    }
}
