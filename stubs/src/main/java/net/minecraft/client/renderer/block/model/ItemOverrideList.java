// Stand-in for Minecraft's item override list: picks the model for a stack; the plain list keeps the original.
package net.minecraft.client.renderer.block.model;

import java.util.Collections;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOverrideList {
    public static final ItemOverrideList field_188022_a = new ItemOverrideList(Collections.emptyList());

    public ItemOverrideList(List<?> overrides) {
    }

    /**
     * Never applies overrides, unlike Minecraft.
     */
    public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, World world, EntityLivingBase entity) {
        return originalModel;
    }
}
