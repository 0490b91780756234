/*
 * Shared proxy that drives the mod through its load phases. preInit creates the compat object and
 * stores it in ReliquaryGlobals.compat, and init and postInit then pass their events to that same
 * object alongside multiblock, lexicon, fuel and loot setup. The remaining methods are factories
 * and hooks with neutral defaults, either empty bodies or zero, that a client subclass can
 * override.
 */
package com.dravinix.botania_reliquary.proxy;

import com.dravinix.botania_reliquary.energy.EnergyTypeFragments;
import com.dravinix.botania_reliquary.energy.FragmentFuel;
import com.dravinix.botania_reliquary.energy.SkinEnergy;
import com.dravinix.botania_reliquary.energy.SkinFuel;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import unnamed.ArenaMultiblockHolder;
import unnamed.BorealisLexicon;
import unnamed.BotaniaReliquary;
import unnamed.CompatProxy;
import unnamed.EntitySeraph;
import unnamed.FeatureConfig;
import unnamed.LootTier;
import unnamed.ModConfig;
import unnamed.ModLoadCache;
import unnamed.ProxyFactory;
import unnamed.ProxyHelper;
import unnamed.RelicHooks;
import unnamed.ReliquaryGlobals;

public class CommonProxy extends unnamed.CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        // The compat object has to be assigned before any phase calls it. The same instance then
        // serves init and postInit, and registers its items in the item event.
        BotaniaReliquary.relicItemRegistrar = ReliquaryGlobals.compat = createCompat();
        ReliquaryGlobals.compat.preInit(event);

        // The dev-only step follows the compat preInit and runs only when the flag on
        // BotaniaReliquary is set.
        if (BotaniaReliquary.deobfuscatedEnvironment)
            preInitDev();
    }

    // The dev setup switches on the extra features that only a dev environment uses.
    public void preInitDev() {
        ModConfig.extraFeatures = true;
    }

    public void init(FMLInitializationEvent event) {
        ArenaMultiblockHolder.init();
        BorealisLexicon.registerLexicon();
        // Compat init comes last, after the arena multiblocks and lexicon are registered.
        ReliquaryGlobals.compat.init(event);
    }

    public void postInit(FMLPostInitializationEvent event) {
        ReliquaryGlobals.compat.postInit(event);

        // Compat postInit runs before skin fuel and energy registration.
        SkinFuel.register();
        SkinEnergy.register();

        // Fragment fuel and its energy type only register at feature level 10 or above, one step
        // above the client's skin tint gate.
        if (FeatureConfig.level >= 10) {
            FragmentFuel.register();
            EnergyTypeFragments.register();
        }

        // Loot drops are set up last, after all fuel and energy types.
        LootTier.initDrops();
    }

    public void serverStarting(FMLServerStartingEvent event) {
    }

    public RelicHooks createHandler() {
        return new RelicHooks();
    }

    public ProxyHelper createHelper() {
        return new ProxyHelper();
    }

    // With Galacticraft present, the compat implementation is loaded reflectively
    public CompatProxy createCompat() {
        if (ModLoadCache.isLoaded("galacticraftcore")) {
            try {
                // The named class must extend CompatProxy and have a public no-argument
                // constructor; a missing class or failed construction prints the stack trace and
                // falls through to the base CompatProxy.
                return Class.forName("unnamed.BorEalIsSureliQ").asSubclass(CompatProxy.class).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new CompatProxy();
    }

    public ProxyFactory createFactory() {
        return new ProxyFactory();
    }

    public void registerItemProperties(UltimateTotem relic) {
    }

    public boolean isRelic(ItemStack stack) {
        // A null stack, an empty stack or an item that is not an IRelic all give false.
        return stack != null && !stack.func_190926_b() && stack.func_77973_b() instanceof IRelic;
    }

    public float getStackValue(ItemStack stack) {
        // The value hooks all return 0 here.
        return 0;
    }

    public float getDefaultValue() {
        return 0;
    }

    public float getFallbackValue() {
        return 0;
    }

    /**
     * No sound plays here, and the client proxy overrides this.
     */
    public void playEntitySound(EntitySeraph entity) {
    }

    // A seraph that reaches the client starts its music.
    @Override
    public void handleSpawnData(EntitySeraph seraph) {
        // The instanceof test only rejects null, in which case nothing plays.
        if (seraph instanceof EntitySeraph)
            playEntitySound(seraph);
    }
}
