// Stand-in for Minecraft's moving sound: a ticking sound with a position, a loop flag and a done flag.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Implements no sound interface here, unlike Minecraft's ticking sound.
 */
public abstract class MovingSound {
    public final SoundEvent sound;
    public final SoundCategory category;
    protected float field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147659_g;
    protected boolean field_147668_j;

    protected MovingSound(SoundEvent sound, SoundCategory category) {
        this.sound = sound;
        this.category = category;
    }

    public abstract void func_73660_a();
}
