// Stand-in for Minecraft's client: a singleton holding the local player, world, renderers and registries.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public RayTraceResult field_71476_x;
    public GuiScreen field_71462_r;
    public final Profiler field_71424_I = new Profiler();
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureMap textureMap = new TextureMap();
    private final ModelManager modelManager = new ModelManager(textureMap);
    private final RenderItem renderItem = new RenderItem(modelManager);
    private final RenderManager renderManager = new RenderManager();
    private final ItemColors itemColors = new ItemColors();
    private final SoundHandler soundHandler = new SoundHandler();
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();

    public static Minecraft func_71410_x() {
        // Here the instance is created on the first call; Minecraft sets it once at client
        // start-up and never builds one on demand.
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Reloads resources: stitches the block atlas and bakes models, then runs every reload listener. */
    public void func_110436_a() {
        modelManager.func_110549_a(resourceManager);
        resourceManager.reloadAll();
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // The size is fixed and a null screen stays null; Minecraft uses the scaled window size
        // and may show another screen instead.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    public void func_152344_a(Runnable task) {
        // Runs at once on any thread; Minecraft queues tasks that come from other threads.
        task.run();
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureMap func_147117_R() {
        return textureMap;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
