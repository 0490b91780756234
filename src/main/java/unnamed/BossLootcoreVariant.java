/*
 * Four lootcore variants, each a read-only view of the same-named Boss's drops.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public enum BossLootcoreVariant {
    BARAKOA, WROUGHTNAUT, NAGA, FROSTMAW;

    public final List<UpgradeStats> drops = Collections.unmodifiableList(Boss.valueOf(name()).drops);
}
