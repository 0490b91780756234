package com.dravinix.botania_reliquary.proxy;

import com.dravinix.botania_reliquary.energy.BorEaLissURELiq;
import com.dravinix.botania_reliquary.energy.EnergyTypeFragments;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.BoReAlISSuReLIQ;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import unnamed.BOReALisSUReLiQ;
import unnamed.BORealissUreLiq;
import unnamed.BoREALISSuRelIq;
import unnamed.BoRealIssURELiQ;
import unnamed.BotaniaReliquary;
import unnamed.BorEAlIssuRELIq;
import unnamed.EntitySeraph;
import unnamed.ModConfig;
import unnamed.bOReAlissUrElIQ;
import unnamed.bOrEaLIssUrElIQ;
import unnamed.boREALiSSUrElIq;
import unnamed.borEaLiSSUREliq;
import unnamed.boreALisSUrEliQ;
import unnamed.boreAlISSureLiq;

public class CommonProxy extends unnamed.CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        // The compat object has to be assigned before any phase calls it. The same instance then
        // serves init and postInit, and registers its items in the item event.
        BotaniaReliquary.relicItemRegistrar = BORealissUreLiq.borEALISSUrelIq = createCompat();
        BORealissUreLiq.borEALISSUrelIq.boRealiSSuRELIQ(event);

        // The extra dev setup only runs when the flag is set.
        if (BORealissUreLiq.boRealiSSuRELIQ)
            preInitDev();
    }

    // The dev setup switches on the extra features that only a dev environment uses.
    public void preInitDev() {
        ModConfig.extraFeatures = bOReAlissUrElIQ.BoReALISSUrElIQ = true;
    }

    public void init(FMLInitializationEvent event) {
        borEaLiSSUREliq.boRealiSSuRELIQ();
        boREALiSSUrElIq.boRealiSSuRELIQ();
        BORealissUreLiq.borEALISSUrelIq.boRealiSSuRELIQ(event);
    }

    public void postInit(FMLPostInitializationEvent event) {
        BORealissUreLiq.borEALISSUrelIq.boRealiSSuRELIQ(event);

        com.dravinix.botania_reliquary.energy.boreAlissUrELiQ.boRealiSSuRELIQ();
        BorEaLissURELiq.boRealiSSuRELIQ();

        // These registrations only happen when the version is 10 or higher.
        if (bOReAlissUrElIQ.BOREaLiSsuRELiq >= 10) {
            com.dravinix.botania_reliquary.energy.BORealissUreLiq.boRealiSSuRELIQ();
            EnergyTypeFragments.boRealiSSuRELIQ();
        }

        BoREALISSuRelIq.BoReALISSUrElIQ();
    }

    public void serverStarting(FMLServerStartingEvent event) {
    }

    public boreALisSUrEliQ createHandler() {
        return new boreALisSUrEliQ();
    }

    public bOrEaLIssUrElIQ createHelper() {
        return new bOrEaLIssUrElIQ();
    }

    // With Galacticraft present, the compat implementation is loaded reflectively
    public BoRealIssURELiQ createCompat() {
        // The Galacticraft variant is only tried when that mod is loaded.
        if (boreAlISSureLiq.boRealiSSuRELIQ("galacticraftcore")) {
            try {
                // Any failure to load or instantiate the class is printed, and the base compat is
                // used instead.
                return Class.forName("unnamed.BorEalIsSureliQ").asSubclass(BoRealIssURELiQ.class).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new BoRealIssURELiQ();
    }

    public BorEAlIssuRELIq createFactory() {
        return new BorEAlIssuRELIq();
    }

    public void registerItemProperties(BoReAlISSuReLIQ relic) {
    }

    public boolean isRelic(ItemStack stack) {
        // Null and empty stacks are never relics.
        return stack != null && !stack.func_190926_b() && stack.func_77973_b() instanceof IRelic;
    }

    public float getStackValue(ItemStack stack) {
        // The common side always returns 0 here.
        return 0;
    }

    public float getDefaultValue() {
        return 0;
    }

    public float getFallbackValue() {
        return 0;
    }

    public void playEntitySound(BOReALisSUReLiQ entity) {
    }

    // A seraph that reaches the client starts its music.
    @Override
    public void handleSpawnData(EntitySeraph seraph) {
        if (seraph instanceof BOReALisSUReLiQ)
            playEntitySound((BOReALisSUReLiQ) seraph);
    }
}
