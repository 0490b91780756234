// Stand-in for Minecraft's sound handler: records the sounds asked to play.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<MovingSound> playing = new ArrayList<>();

    /**
     * Records the sound only; nothing plays or is removed.
     */
    public void func_147682_a(MovingSound sound) {
        playing.add(sound);
    }
}
