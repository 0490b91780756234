/*
 * Holds item references that Forge's object holder injection fills from the extrabotany namespace,
 * since each field names its full id instead of using the class's botania_reliquary default; a
 * field whose id is not registered stays null.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("botania_reliquary")
public class ModItems {
	
    @GameRegistry.ObjectHolder("extrabotany:treasurebox")
	public static Item treasure;
    @GameRegistry.ObjectHolder("extrabotany:specialbag")
	public static Item rewardbags;
    @GameRegistry.ObjectHolder("extrabotany:coregod")
	public static Item godcore;
    @GameRegistry.ObjectHolder("extrabotany:material")
	public static Item material;
    @GameRegistry.ObjectHolder("extrabotany:natureorb")
	public static Item natureorb;

    /**
     * This mod's own objects, read from BotaniaReliquary's holders.
     */
    public static class DiceItems extends BotaniaReliquary.ItemHolder {
    }

    /**
     * Adds nothing to BotaniaReliquary.BlockHolder; its only members are the inherited ones.
     */
    public static class BoreyItems extends BotaniaReliquary.BlockHolder {
    }

    public static class ImmortalItems extends BotaniaReliquary.ItemHolder {
    }
}
