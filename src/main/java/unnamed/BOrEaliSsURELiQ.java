package unnamed;

import net.minecraft.client.model.ModelBiped;

public class BOrEaliSsURELiQ extends ModelBiped {
}
