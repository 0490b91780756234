/*
 * Supplies the display data for one Boss value's loot entry: a translated description, a loot core
 * stack, one key item and one list per drop. Each value is derived from the boss's constant name,
 * ordinal or drops list, so renaming or reordering Boss constants changes what an entry shows.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BossLootEntry extends LootEntry {

	Boss boss;

	public BossLootEntry(Boss boss) {
		this.boss = boss;
	}

	@Override
	public String getDescription() {
		// The key is built from the lowercased constant name, so a constant named X reads
		// jei.gaia_loot.x.desc.
		return I18n.func_135052_a("jei.gaia_loot." + boss.name().toLowerCase() + ".desc");
	}

	@Override
	public ItemStack getLootCore() {
		// Metadata is the boss ordinal, so the order of Boss constants decides which loot core
		// variant is shown.
		ItemStack ret = new ItemStack(ModContent.items.BOSS_LOOTCORE, 1, boss.ordinal());

        // On the client the shown loot core is bound to the current player
        if(FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            // With no client player yet, the stack is returned unbound.
            if (player != null) {
                IRelic.bindToUUID_(player.func_110124_au(), ret);
                IRelic.bindToName_(player.func_70005_c_(), ret);
            }
        }
		return ret;
	}

	public static final class DummyHolder {
		
		/**
		 * Forge's object holder injection fills this with the item registered under that name; it
		 * stays null until then.
		 */
		@GameRegistry.ObjectHolder("technicalbotania:dummy")
		public static Item dummy;
	}

	@Override
	public List<ItemStack> getKeyItems() {
		// Metadata is offset by two from the boss ordinal, so ordinal 0 shows dummy metadata 2.
		return Collections.singletonList(new ItemStack(DummyHolder.dummy, 1, boss.ordinal() + 2));
	}

	@Override
	public ItemStack getEmptyStack() {
		return ItemStack.field_190927_a;
	}

	@Override
	public List<List<ItemStack>> getDropLists() {
		// Each drop becomes its own one-element list, kept in the order of boss.drops.
		return boss.drops.stream().map(LootDrop::getStack).map(Collections::singletonList).collect(Collectors.toList());
	}

}
