/*
 * Defines the scroll effects. Each scroll has a mana cost, a potion with an amplifier, and a relic
 * tier. The apply methods optionally send a translated chat message and then give or remove the
 * potion.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentTranslation;

public enum ScrollType {
    /**
     * The costs come to 15,000,000 and 75,000,000, both well within int range.
     */
    NIGHT_VISION(1500*10000, MobEffects.field_76439_r, 14, IRelic.RelicType.ANCIENT, false),
    OB_MINING_SPEED(7500*10000, MobEffects.field_76422_e, 4, IRelic.RelicType.DIVINE, false);

    public final int manaCost;
    public final Potion potion;
    public final int potionLevel;
    public final IRelic.RelicType relicType;
    public final boolean isInstantEffect;

    ScrollType(int manaCost, Potion potion, int potionLevel, IRelic.RelicType relicType, boolean isInstantEffect) {
        this.manaCost = manaCost;
        this.potion = potion;
        this.potionLevel = potionLevel;
        this.relicType = relicType;
        this.isInstantEffect = isInstantEffect;
    }

    public Potion getPotion() {
        return this.potion;
    }

    public String getKey() {
        return this.name().toLowerCase();
    }

    /**
     * The key, as the scroll's translation key uses it.
     */
    public String getName() {
        return getKey();
    }

    /**
     * When a message is sent, an instant effect is always reported and applied as enabled. Without
     * a message, an instant effect does nothing at all.
     */
    public void apply(EntityPlayerMP player, boolean status, boolean sendMessage) {
        if (sendMessage)
            apply(player, status || this.isInstantEffect);
        else if (!this.isInstantEffect)
            applyPotion(player, status);
    }

    public void apply(EntityPlayerMP player, boolean status) {
        // Builds a translation key such as item.scroll.night_vision.chat.disabled.
        player.func_145747_a(new TextComponentTranslation(String.format("item.scroll.%s.chat.%s", getKey(), status?"enabled":"disabled"),new Object[0]));
        applyPotion(player, status);
    }

    public void applyPotion(EntityPlayerMP player, boolean status) {
        if (status)
            player.func_70690_d(new PotionEffect(getPotion(),500,potionLevel,false,false));
        else
            player.func_184589_d(getPotion());
    }

    /**
     * Matches case-insensitively: "Night_Vision" returns NIGHT_VISION. Null or an unknown key
     * returns null.
     */
    public static @Nullable ScrollType fromKey(String key) {
        if (key != null) {
            key = key.toLowerCase();

            for (ScrollType value : ScrollType.values()) {
                if (key.equals(value.getKey()))
                    return value;
            }
        }

        return null;
    }
}
