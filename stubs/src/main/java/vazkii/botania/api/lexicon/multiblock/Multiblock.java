// Stand-in for Botania's multiblock: the components of a structure and its preview offset.
package vazkii.botania.api.lexicon.multiblock;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.BlockPos;
import vazkii.botania.api.lexicon.multiblock.component.MultiblockComponent;

public class Multiblock {
    public final List<MultiblockComponent> components = new ArrayList<>();
    public BlockPos offset = BlockPos.field_177992_a;

    public void addComponent(MultiblockComponent component) {
        components.add(component);
    }

    public void setRenderOffset(BlockPos pos) {
        offset = pos;
    }

    /**
     * Wraps just this one multiblock, unlike Botania's MultiblockSet, which also builds its
     * rotated copies.
     */
    public MultiblockSet makeSet() {
        return new MultiblockSet(this);
    }
}
