// Stand-in for Minecraft's server player: a player of a server with a game mode and advancements.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    private PlayerAdvancements advancements;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(world, profile);
        field_71133_b = server;
        field_71134_c = interactionManager;
        interactionManager.field_73090_b = this;
    }

    @Override
    public MinecraftServer func_184102_h() { return field_71133_b; }

    public PlayerAdvancements func_192039_O() {
        if (advancements == null) advancements = new PlayerAdvancements(field_71133_b, this);
        return advancements;
    }

    @Override
    public boolean func_184812_l_() { return field_71134_c.func_73081_b() == GameType.CREATIVE; }
    @Override
    public boolean func_175149_v() { return field_71134_c.func_73081_b() == GameType.SPECTATOR; }

    /**
     * Empty in this stub; Minecraft's server player adds itself as a listener of the container and
     * sends it the full contents.
     */
    public void func_71120_a(Container container) { }

    @Override
    public void func_71007_a(IInventory inventory) {
        if (field_71070_bA != field_71069_bz) func_71053_j();
        // Unlike Minecraft, no window id is assigned and no open-window packet is sent; only a
        // local container is built.
        Container chest = new Container() {
            {
                for (int i = 0; i < inventory.func_70302_i_(); i++) func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
                for (int i = 0; i < 36; i++) func_75146_a(new Slot(field_71071_by, i, 8 + i % 9 * 18, 140 + i / 9 * 18));
            }

            @Override
            public boolean func_75145_c(EntityPlayer player) { return inventory.func_70300_a(player); }

            @Override
            public void func_75134_a(EntityPlayer player) {
                super.func_75134_a(player);
                inventory.func_174886_c(player);
            }
        };
        inventory.func_174889_b(this);
        field_71070_bA = chest;
    }
}
