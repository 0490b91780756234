/*
 * Swaps a skinnable item's inventory model for a wrapper whose rendering calls go straight to the
 * original model but whose override list returns a separately baked skin model when the stack
 * carries a skin. onModelBake installs the wrappers into the model registry, and ReloadListener
 * bakes one model per EnumSkin into the static skinModels map on each model resource reload.
 * OverrideList reads that map at render time, so it returns null for a skin until the listener has
 * filled it.
 */
package com.dravinix.botania_reliquary.toolskins;

import com.google.common.collect.Lists;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.registry.IRegistry;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.client.resource.IResourceType;
import net.minecraftforge.client.resource.ISelectiveResourceReloadListener;
import net.minecraftforge.client.resource.VanillaResourceType;

public class SkinBakedModel implements IBakedModel {
    /**
     * Written only by ReloadListener and read by OverrideList; it holds an entry for every
     * EnumSkin, registered to an item or not.
     */
    public static final Map<EnumSkin, IBakedModel> skinModels = new EnumMap<>(EnumSkin.class);
    
    public static void onModelBake(ModelBakeEvent event) {
        ModelManager modelManager = event.getModelManager();
        IRegistry<ModelResourceLocation, IBakedModel> modelRegistry = event.getModelRegistry();

        // Builds the skin registry if needed; only items that resolved to non-null at build time
        // appear as keys.
        for(Item item : SkinRegistry.getOrCreateSkins().keySet()) {
            ModelResourceLocation location = new ModelResourceLocation(item.getRegistryName(), "inventory");
            // The model currently held for the item's inventory location is wrapped and put back
            // under the same key.
            modelRegistry.func_82595_a(location, new SkinBakedModel(modelManager.func_174953_a(location)));
        }
    }
    
    protected final IBakedModel baseModel;

    public SkinBakedModel(IBakedModel baseModel) {
        this.baseModel = baseModel;
    }

    /**
     * These methods delegate unchanged to the base model, so an unskinned stack renders exactly as
     * before.
     */
    @Override
    public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
        return baseModel.func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b() {
        return baseModel.func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        return baseModel.func_177556_c();
    }

    @Override
    public boolean func_188618_c() {
        return baseModel.func_188618_c();
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return baseModel.func_177554_e();
    }

    @Override
    public ItemOverrideList func_188617_f() {
        // A new OverrideList is made on every call and wraps the base model rather than this
        // wrapper.
        return new OverrideList(baseModel);
    }
    
    static class OverrideList extends ItemOverrideList {
        protected final IBakedModel baseModel;

        public OverrideList(IBakedModel baseModel) {
            // Starts with no vanilla overrides; all selection happens in handleItemState.
            super(Lists.newArrayList());
            this.baseModel = baseModel;
        }

        @Override
        public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, World world, EntityLivingBase entity) {
            EnumSkin skin = SkinRegistry.getStackSkin(stack);
            if(skin == null)
                return baseModel.func_188617_f().handleItemState(baseModel, stack, world, entity);
            // Returns the pre-baked model for the skin, or null if the listener has not put one in
            // the map.
            return skinModels.get(skin);
        }
    }

    public static class ReloadListener implements ISelectiveResourceReloadListener {
        @Override
        public void onResourceManagerReload(IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate) {
            // Reloads that do not include models leave the baked skins as they are.
            if(!resourcePredicate.test(VanillaResourceType.MODELS))
                return;
            // Clearing first drops models baked from the previous resource set.
            skinModels.clear();
            for(EnumSkin skin : EnumSkin.values()) {
                IModel model;
                try {
                    model = ModelLoaderRegistry.getModel(skin.modelLocation);
                } catch (Exception e) {
                    // A skin whose model fails to load gets the missing model and a printed stack
                    // trace, so every skin still ends up with an entry.
                    model = ModelLoaderRegistry.getMissingModel();
                    e.printStackTrace();
                }
                // Bakes with the model's default state and the default texture getter, storing the
                // result under the skin.
                skinModels.put(skin, model.bake(model.getDefaultState(), DefaultVertexFormats.field_176599_b, ModelLoader.defaultTextureGetter()));
            }
        }
    }
}
