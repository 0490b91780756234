/*
 * Wraps a goblet's baked item model so the drawn liquid level follows the stack's damage value.
 * The wrapper passes quads and the particle sprite through from the base model and takes camera
 * transforms from RelicTransforms. Its override list bakes a layered model the first time each
 * damage value is seen, with the full texture limited to a band whose height comes from
 * fillAmount, and caches it in the wrapper's map. The client-side bake handler puts a wrapper in
 * place of each registered goblet's inventory model when vampirism is loaded.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class GobletBakedModel implements IBakedModel {
    /**
     * Baked models by damage value, filled lazily and shared by every override list this wrapper
     * hands out; entries are never removed, so there is one per distinct damage value seen.
     */
    private final Map<Integer, IBakedModel> models = new HashMap<>();
    private final IBakedModel baseModel;
    private final ResourceLocation normalLocation;
    private final ResourceLocation fullLocation;
    private final com.dravinix.botania_reliquary.items.BloodGobletModelItem.GobletModel goblet;

    public GobletBakedModel(IBakedModel baseModel, com.dravinix.botania_reliquary.items.BloodGobletModelItem.GobletModel goblet) {
        this.baseModel = baseModel;
        this.goblet = goblet;
        // Both texture paths come from the lowercased enum constant name, and the full variant
        // adds the _full suffix.
        this.normalLocation = new ResourceLocation("botania_reliquary", "item/blood_goblet/" + goblet.name().toLowerCase());
        this.fullLocation = new ResourceLocation("botania_reliquary", "item/blood_goblet/" + goblet.name().toLowerCase() + "_full");
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        return baseModel.func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b() {
        return false;
    }

    @Override
    public boolean func_177556_c() {
        return false;
    }

    @Override
    public boolean func_188618_c() {
        return true;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return baseModel.func_177554_e();
    }

    /**
     * A new override list is made on each call, but each one holds this wrapper as owner, so they
     * all share one cache.
     */
    @Override
    public ItemOverrideList func_188617_f() {
        return new GobletItemOverrides(normalLocation, fullLocation, goblet, this);
    }

    /**
     * Camera transforms come from RelicTransforms rather than from the base model.
     */
    public ItemCameraTransforms func_177552_f() {
        return RelicTransforms.TRANSFORMS;
    }

    static class GobletItemOverrides extends ItemOverrideList {
        private final ResourceLocation normalLocation, fullLocation;
        private final com.dravinix.botania_reliquary.items.BloodGobletModelItem.GobletModel goblet;
        private final GobletBakedModel owner;

        public GobletItemOverrides(ResourceLocation normal, ResourceLocation full, com.dravinix.botania_reliquary.items.BloodGobletModelItem.GobletModel goblet, GobletBakedModel owner) {
            // The list has no override entries; handleItemState chooses the model itself.
            super(Lists.newArrayList());
            this.normalLocation = normal;
            this.fullLocation = full;
            this.goblet = goblet;
            this.owner = owner;
        }

        @Override
        public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, World world, EntityLivingBase entity) {
            // Damage is the cache key, so two stacks with equal damage get the same baked model;
            // the first lookup for a value bakes it through createModel.
            return owner.models.computeIfAbsent(stack.func_77960_j(), this::createModel);
        }

        /**
         * Both layers take their sprites from the texture atlas, looked up by the location's
         * string form.
         */
        private IBakedModel createModel(int damage) {

            final Function<ResourceLocation, TextureAtlasSprite> spriteGetter = loc -> Minecraft.func_71410_x().func_147117_R().func_110572_b(loc.toString());
            // The full-texture band is 16 wide and fillAmount(damage) tall, with its bottom edge
            // at yOffset + height. For example, yOffset=2 and height=10 at fill 4 start the band at y=8.
            return new LayeredModel(normalLocation, fullLocation, new LayeredModel.Bounds(0, goblet.yOffset + goblet.height - fillAmount(damage), 16, fillAmount(damage))).bake(TRSRTransformation.identity(), DefaultVertexFormats.field_176599_b, spriteGetter);
        }

        /**
         * Scales damage to pixel rows, from 0 up to height. Any nonzero damage gives at least one row,
         * so a nearly empty goblet still shows liquid. For example, height=10, capacity=1000 and
         * damage=50 give 0 by integer division, which becomes 1.
         */
        private int fillAmount(int damage) {
            if (damage == 0)
                return 0;
            return Math.max(1, damage * goblet.height / goblet.capacity);
        }
    }

    @Mod.EventBusSubscriber(modid = "botania_reliquary", value = Side.CLIENT)
    public static class ModelEvents {
        @SubscribeEvent
        public static void onModelBake(ModelBakeEvent event) {
            // Without vampirism loaded, the registry keeps its own goblet models.
            if (!ModLoadCache.isLoaded("vampirism"))
                return;

            ModelManager manager = event.getModelManager();
            IRegistry<ModelResourceLocation, IBakedModel> registry = event.getModelRegistry();
            List<com.dravinix.botania_reliquary.items.BloodGobletModelItem> goblets = new ArrayList<>();
            // The three goblet tiers are cast to the model item type so their gobletModel can be
            // reached.
            goblets.add((com.dravinix.botania_reliquary.items.BloodGobletModelItem) BotaniaReliquary.ItemHolder.MANASTEEL_BLOOD_GOBLET);
            goblets.add((com.dravinix.botania_reliquary.items.BloodGobletModelItem) BotaniaReliquary.ItemHolder.ELEMENTIUM_BLOOD_GOBLET);
            goblets.add((com.dravinix.botania_reliquary.items.BloodGobletModelItem) BotaniaReliquary.ItemHolder.TERRASTEEL_BLOOD_GOBLET);

            for (com.dravinix.botania_reliquary.items.BloodGobletModelItem goblet : goblets) {
                // Below tier 4 the goblets are not registered, so their holders stay null.
                if (goblet == null)
                    continue;
                final ModelResourceLocation key = new ModelResourceLocation(goblet.getRegistryName(), "inventory");
                // The base model is read from the manager under the same key that the wrapper then
                // takes in the registry, so the wrapper draws on the model it replaces.
                registry.func_82595_a(key, new GobletBakedModel(manager.func_174953_a(key), goblet.gobletModel));
            }
        }
    }
}
