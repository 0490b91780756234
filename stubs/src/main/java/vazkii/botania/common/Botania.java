// Stand-in for Botania's mod class: its proxy, whose effects do nothing but which tracks live bosses.
package vazkii.botania.common;

import java.util.ArrayList;
import java.util.List;
import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.common.core.helper.Vector3;

public class Botania {
    public static final Proxy proxy = new Proxy();

    public static class Proxy {
        public final List<IBotaniaBoss> bosses = new ArrayList<>();

        public void addBoss(IBotaniaBoss boss) {
            bosses.add(boss);
        }

        public void removeBoss(IBotaniaBoss boss) {
            bosses.remove(boss);
        }

        /**
         * Effect methods do nothing in this stub, unlike Botania's client proxy, which spawns
         * particles.
         */
        public void sparkleFX(double x, double y, double z, float r, float g, float b, float size, int m) {}

        public void wispFX(double x, double y, double z, float r, float g, float b, float size, float gravity) {}

        public void wispFX(double x, double y, double z, float r, float g, float b, float size, float mx, float my, float mz) {}

        public void lightningFX(Vector3 start, Vector3 end, float ticksPerMeter, int color, int color2) {}
    }
}
