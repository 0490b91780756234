// Stand-in for FML's Loader: which mods are loaded, and the loader that runs one @Mod class as Forge would.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.UnsafeHacks;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry.ObjectHolder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

public class Loader {
    private static final Set<String> OTHER_MODS = new HashSet<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static volatile String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) {
        return MODS.containsKey(modid) || OTHER_MODS.contains(modid);
    }

    /** Sets which other mod ids count as loaded (the loaded @Mod always counts); their stand-ins' subscribers are registered too. */
    public static void setLoadedMods(Collection<String> modIds) {
        OTHER_MODS.clear();
        OTHER_MODS.addAll(modIds);
    }

    /** The mod id being loaded, used for registry names without a namespace; "minecraft" outside loading. */
    public static String activeModId() {
        return activeModId;
    }

    /** The mod id of a mod instance, or the string itself. */
    public static String modIdOf(Object mod) {
        if (mod instanceof String) return (String) mod;
        for (Map.Entry<String, Object> e : MODS.entrySet()) if (e.getValue() == mod) return e.getKey();
        Mod ann = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        return ann == null ? null : ann.modid();
    }

    public static Object load(Class<?> modClass, File gameDir, Side side) {
        return load(modClass, gameDir, side, null);
    }

    /**
     * Loads a @Mod class as Forge does for the given side, with the game folder (config in gameDir/config):
     * construction, @Mod.Instance and @SidedProxy, @Mod.EventBusSubscriber classes (the mod's, and those of the
     * stand-ins for loaded mods), pre-init, the registry events each followed by @ObjectHolder injection, init,
     * post-init and, if a server is given, server starting. Clears the bus and registries first, so it can run
     * again. Returns the mod instance.
     */
    public static Object load(Class<?> modClass, File gameDir, Side side, MinecraftServer server) {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " has no @Mod");
        String modid = mod.modid();
        reset(side, server);
        Launch.blackboard.putIfAbsent("fml.deobfuscatedEnvironment", Boolean.FALSE);
        activeModId = modid;
        try {
            Object instance = construct(modClass);
            MODS.put(modid, instance);
            List<Class<?>> own = scan(modClass, new HashSet<>());
            List<Class<?>> all = new ArrayList<>(own);
            all.addAll(scan(Loader.class, own.stream().map(Class::getName).collect(Collectors.toSet())));
            for (Class<?> c : own) injectModFields(c, modid, instance, side);
            for (Class<?> c : all) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side) && (sub.modid().isEmpty() ? own.contains(c) : isModLoaded(sub.modid()))) {
                    MinecraftForge.EVENT_BUS.register(c);
                }
            }
            Map<Field, ResourceLocation> holders = holders(all, modid);
            fire(instance, new FMLPreInitializationEvent(modid, gameDir));
            for (ForgeRegistry<?> reg : registryOrder()) {
                postRegister(reg);
                inject(holders, reg);
            }
            if (side.isClient()) {
                // the client then asks for item models and bakes them, before init
                MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
                net.minecraft.client.Minecraft.func_71410_x().func_110436_a();
            }
            fire(instance, new FMLInitializationEvent());
            fire(instance, new FMLPostInitializationEvent());
            if (server != null) {
                Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
                try {
                    fire(instance, new FMLServerStartingEvent(server));
                } finally {
                    FMLCommonHandler.instance().setEffectiveSide(old);
                }
            }
            return instance;
        } finally {
            activeModId = "minecraft";
        }
    }

    private static void reset(Side side, MinecraftServer server) {
        MinecraftForge.EVENT_BUS.clear();
        for (ForgeRegistry<?> reg : ForgeRegistry.all()) reg.clear();
        NetworkRegistry.INSTANCE.clearGuiHandlers();
        MODS.clear();
        FMLCommonHandler.instance().setup(side, server);
    }

    private static Object construct(Class<?> cls) {
        try {
            java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't construct " + cls.getName(), e);
        }
    }

    /** Every class (not yet initialised) in the folder or jar the given class came from, except the skipped names. */
    private static List<Class<?>> scan(Class<?> from, Set<String> skip) {
        List<String> names;
        try {
            Path root = Paths.get(from.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root)) {
                try (Stream<Path> paths = Files.walk(root)) {
                    names = paths.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    names = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
                }
            }
        } catch (Exception e) {
            names = Arrays.asList(from.getName().replace('.', '/') + ".class");
        }
        List<Class<?>> out = new ArrayList<>();
        for (String path : names) {
            if (!path.endsWith(".class") || path.contains("-info")) continue;
            String name = path.substring(0, path.length() - 6).replace('/', '.');
            if (skip.contains(name)) continue;
            try {
                out.add(Class.forName(name, false, from.getClassLoader()));
            } catch (Throwable t) {
                System.err.println("[FML] skipping class " + name + ": " + t);
            }
        }
        return out;
    }

    private static Field[] fields(Class<?> c) {
        try {
            return c.getDeclaredFields();
        } catch (Throwable t) {
            return new Field[0];
        }
    }

    private static void init(Class<?> c) {
        try {
            Class.forName(c.getName(), true, c.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void injectModFields(Class<?> c, String modid, Object instance, Side side) {
        for (Field f : fields(c)) {
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (!Modifier.isStatic(f.getModifiers()) || (inst == null && proxy == null)) continue;
            init(c);
            // A @Mod.Instance that names another mod's id is left unset here, because only this
            // one mod is loaded; Forge fills it with that mod's instance.
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(modid))) UnsafeHacks.setStatic(f, instance);
            if (proxy != null) {
                String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
                try {
                    UnsafeHacks.setStatic(f, construct(Class.forName(name, true, c.getClassLoader())));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("Proxy class not found: " + name, e);
                }
            }
        }
    }

    private static void fire(Object mod, Object event) {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            // Every @Mod.EventHandler method whose parameter type accepts the event is called, so
            // one declared with a supertype such as FMLEvent runs in every phase; Forge dispatches
            // by the event's exact class, so such a method gets no event there.
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.setAccessible(true);
                m.invoke(mod, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Blocks, items, the other game registries, then any registry a listener asks for. */
    private static List<ForgeRegistry<?>> registryOrder() {
        List<ForgeRegistry<?>> out = new ArrayList<>();
        for (Object r : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.RECIPES, ForgeRegistries.ENTITIES, ForgeRegistries.DATA_SERIALIZERS)) {
            out.add((ForgeRegistry<?>) r);
        }
        for (Class<?> t : MinecraftForge.EVENT_BUS.getGenericTypes(RegistryEvent.Register.class)) {
            ForgeRegistry<?> reg = ForgeRegistry.get(t);
            if (!out.contains(reg)) out.add(reg);
        }
        return out;
    }

    private static <T> void postRegister(ForgeRegistry<T> reg) {
        Class<T> type = reg.getRegistrySuperType();
        String namespace = type.getName().startsWith("net.minecraft.") ? "minecraft" : "forge";
        // The event name comes from the type's simple name, so Block gives minecraft:block, and a
        // type outside net.minecraft gets the forge namespace; Forge passes the registry's own
        // name, which for blocks is minecraft:blocks.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation(namespace, type.getSimpleName().toLowerCase(Locale.ROOT)), type, reg));
    }

    /**
     * The static fields to fill and the entry name for each: a field's own @ObjectHolder name, or in a class with
     * @ObjectHolder("modid") each public static final field's lower-cased name; a name without ':' is in the
     * class's mod id (or this mod's).
     */
    private static Map<Field, ResourceLocation> holders(List<Class<?>> classes, String modid) {
        Map<Field, ResourceLocation> out = new LinkedHashMap<>();
        for (Class<?> c : classes) {
            ObjectHolder classHolder = c.getAnnotation(ObjectHolder.class);
            for (Field f : fields(c)) {
                int mods = f.getModifiers();
                ObjectHolder fieldHolder = f.getAnnotation(ObjectHolder.class);
                if (!Modifier.isStatic(mods) || f.getType().isPrimitive()) continue;
                String name;
                if (fieldHolder != null) name = fieldHolder.value();
                else if (classHolder != null && Modifier.isPublic(mods) && Modifier.isFinal(mods)) name = f.getName().toLowerCase(Locale.ROOT);
                else continue;
                out.put(f, name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(classHolder != null ? classHolder.value() : modid, name));
            }
        }
        return out;
    }

    /** Sets each holder field of the registry's type to its entry, or null if there is none. */
    private static void inject(Map<Field, ResourceLocation> holders, ForgeRegistry<?> reg) {
        for (Map.Entry<Field, ResourceLocation> holder : holders.entrySet()) {
            Field f = holder.getKey();
            if (!reg.getRegistrySuperType().isAssignableFrom(f.getType())) continue;
            Object value = reg.getValue(holder.getValue());
            if (value != null && !f.getType().isInstance(value)) {
                System.err.println("[FML] " + holder.getValue() + " is a " + value.getClass().getName() + ", not usable for " + f);
                value = null;
            }
            try {
                init(f.getDeclaringClass());
            } catch (Throwable t) {
                System.err.println("[FML] can't initialise holder " + f.getDeclaringClass().getName() + ": " + t);
                continue;
            }
            // An entry that is missing here writes null over the field, while Forge's holder
            // injection leaves a field whose entry is missing unchanged.
            UnsafeHacks.setStatic(f, value);
        }
    }
}
