// Stand-in for Minecraft's block materials: whether a block can be replaced by placing another, and its piston reaction.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true, EnumPushReaction.NORMAL);
    public static final Material field_151577_b = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151578_c = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151575_d = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151576_e = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151573_f = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151574_g = new Material(false, EnumPushReaction.BLOCK);
    public static final Material field_151585_k = new Material(false, EnumPushReaction.DESTROY);
    public static final Material field_151582_l = new Material(true, EnumPushReaction.DESTROY);
    public static final Material field_151595_p = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151592_s = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151589_v = new Material(false, EnumPushReaction.DESTROY);
    public static final Material field_151588_w = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151597_y = new Material(true, EnumPushReaction.DESTROY);
    public static final Material field_151596_z = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151571_B = new Material(false, EnumPushReaction.NORMAL);
    public static final Material field_151572_C = new Material(false, EnumPushReaction.DESTROY);
    public static final Material field_76233_E = new Material(false, EnumPushReaction.BLOCK);

    private final boolean replaceable;
    private final EnumPushReaction push;

    /**
     * Unlike Minecraft, which builds a material from its map colour and setter calls, this takes
     * only replaceability and piston reaction; tool need, solidity and light blocking are not
     * kept.
     */
    public Material(boolean replaceable, EnumPushReaction push) {
        this.replaceable = replaceable;
        this.push = push;
    }

    /** No used material is a liquid. */
    public boolean func_76224_d() {
        return false;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public EnumPushReaction func_186274_m() {
        return push;
    }
}
