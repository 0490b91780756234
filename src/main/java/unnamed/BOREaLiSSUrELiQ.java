package unnamed;

import net.minecraft.util.SoundEvent;

public class BOREaLiSSUrELiQ extends ModSounds {

    public static final SoundEvent boRealiSSuRELIQ = SERAPH;
}
