package com.dravinix.botania_reliquary.items.relics;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BORealISsURelIq extends TerraPickBorey {

    public BORealISsURelIq(String name) {
        super(name);
    }

    /**
     * The level tables of TerraPickBorey.Config as the config file reads and writes them.
     */
    public static class Settings extends TerraPickBorey.Config {
        public static int maxRadius = defaultRadius;
        // Follows miningAreas each time setLevels stores new levels.
        public static List<Integer> radiusOnLevel = miningAreas;

        public static int[] defaultManaAmounts() {
            return getManaLevels();
        }

        public static double[] defaultEfficiencies() {
            return getEfficiencies();
        }

        public static int[] defaultRadii() {
            return getMiningAreas();
        }

        /**
         * Stores the three lists as the new levels when they fit together, like setLevels.
         */
        public static boolean sizesMatch(int[] manaAmounts, double[] efficiencies, int[] radii) {
            return setLevels(manaAmounts, efficiencies, radii);
        }
    }

    public static class BORealissUreLiq extends TerraPickBorey.Config {
        public static List<Integer> BOREaLiSsuRELiq = manaLevels;
        public static final List<Material> BoReALISSUrElIQ = MINEABLE_MATERIALS;
    }

    public static class BorEaLissURELiq extends TerraPickBorey.TerraPickData {

        public static ItemStack boRealiSSuRELIQ(int level) {
            return createStack(level);
        }

        public static ItemStack boRealiSSuRELIQ(int level, int mana) {
            return createStack(level, mana);
        }

        public static void boRealiSSuRELIQ(ItemStack stack, boolean tipped) {
            setTipped(stack, tipped);
        }

        public static boolean bOreALIsSUrEliQ(ItemStack stack) {
            return isTipped(stack);
        }

        @SideOnly(Side.CLIENT)
        public static String bOreALIsSUrEliQ(int rank) {
            return getRankName(rank);
        }

        public static boolean bOREaLissUReLiq(ItemStack stack) {
            return isDemo(stack);
        }

        public static int BoRealiSsurEliQ(ItemStack stack) {
            return getLevel(stack);
        }

        public static int BorEaLisSuRElIQ(ItemStack stack) {
            return getMaxMana(stack);
        }

        public static ItemStack borEALISSUrelIq(ItemStack stack) {
            return levelUp(stack);
        }
    }
}
