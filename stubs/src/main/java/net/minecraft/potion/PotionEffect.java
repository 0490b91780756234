// Stand-in for Minecraft's potion effect: a potion with a duration and an amplifier, ticked on an entity.
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
    private final Potion potion;
    private int duration, amplifier;
    private boolean ambient, showParticles;

    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public Potion func_188419_a() { return potion; }
    public int func_76458_c() { return amplifier; }
    public String func_76453_d() { return potion.func_76393_a(); }

    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        } else if (!other.ambient && ambient) {
            ambient = false;
        }
        showParticles = other.showParticles;
    }

    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound tag) {
        tag.func_74774_a("Id", (byte) Potion.func_188409_a(potion));
        tag.func_74774_a("Amplifier", (byte) amplifier);
        tag.func_74768_a("Duration", duration);
        tag.func_74757_a("Ambient", ambient);
        tag.func_74757_a("ShowParticles", showParticles);
        return tag;
    }

    @Nullable
    public static PotionEffect func_82722_b(NBTTagCompound tag) {
        Potion potion = Potion.func_188412_a(tag.func_74771_c("Id") & 255);
        if (potion == null) return null;
        boolean particles = !tag.func_74764_b("ShowParticles") || tag.func_74767_n("ShowParticles");
        // A negative stored amplifier is kept as it is here, while Minecraft reads it as 0.
        return new PotionEffect(potion, tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"), tag.func_74767_n("Ambient"), particles);
    }

    @Override
    public String toString() { return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
