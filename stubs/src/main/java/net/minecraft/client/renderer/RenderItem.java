// Stand-in for Minecraft's item renderer: resolves each stack's model (with its overrides), records what it drew.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.model.ModelLoader;

public class RenderItem {
    private final ItemModelMesher mesher;
    public final List<ItemStack> rendered = new ArrayList<>();

    public RenderItem(ModelManager modelManager) {
        mesher = new ItemModelMesher(modelManager);
    }

    public ItemModelMesher func_175037_a() {
        return mesher;
    }

    public IBakedModel func_184393_a(ItemStack stack, World world, EntityLivingBase entity) {
        ModelManager modelManager = mesher.func_178083_a();
        IBakedModel model = modelManager.func_174953_a(ModelLoader.getModelLocation(stack.func_77973_b(), stack.func_77960_j()));
        IBakedModel result = model.func_188617_f().handleItemState(model, stack, world, entity);
        return result == null ? modelManager.func_174951_a() : result;
    }

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {
        if (!stack.func_190926_b())
            func_180454_a(stack, ForgeHooksClient.handleCameraTransforms(func_184393_a(stack, null, null), type, false));
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
        // x and y are ignored here; Minecraft draws the item at that screen position.
        func_181564_a(stack, ItemCameraTransforms.TransformType.GUI);
    }

    public void func_180454_a(ItemStack stack, IBakedModel model) {
        if (stack.func_190926_b()) return;
        rendered.add(stack);
        // No enchantment glint is drawn, unlike Minecraft.
        if (model.func_188618_c()) stack.func_77973_b().getTileEntityItemStackRenderer().func_192838_a(stack, 1.0F);
        else func_191961_a(model, stack);
    }

    public void func_191961_a(IBakedModel model, ItemStack stack) {
        // The quads are fetched and discarded, not drawn.
        model.func_188616_a(null, null, 0L);
        for (EnumFacing side : EnumFacing.values()) model.func_188616_a(null, side, 0L);
    }
}
