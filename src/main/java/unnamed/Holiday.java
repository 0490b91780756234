/*
 * Lists the two holidays a player can celebrate. Each holiday has a numeric id, a display name, a
 * color for player nicknames and a head item drawn on the player. The item stack is built from its
 * supplier only on first request and then cached. Lookups by id or by name scan every constant and
 * return null on a miss.
 */
package unnamed;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public enum Holiday implements HeadItemProvider {
    HALLOWEEN(666, "Halloween", TextFormatting.GOLD, () -> new ItemStack(BotaniaReliquary.BlockHolder.HALLOWEEN_PUMPKIN_3D)),
    NEW_YEAR(2024, "NewYear", TextFormatting.DARK_GREEN, () -> new ItemStack(BotaniaReliquary.BlockHolder.CHRISTMAS_HAT));

    public final int id;
    /**
     * This field is separate from Enum.name(), so NEW_YEAR's value is "NewYear" rather than
     * "NEW_YEAR".
     */
    public final String name;
    public final TextFormatting nickFormatting;
    private final Supplier<ItemStack> renderStackSupplier;
    private ItemStack renderStack;

    Holiday(int id, String name, TextFormatting nickFormatting, Supplier<ItemStack> renderStackSupplier) {
        this.id = id;
        this.name = name;
        this.nickFormatting = nickFormatting;
        this.renderStackSupplier = renderStackSupplier;
    }

    /**
     * The supplier runs only on the first call, so the block holder is read only when the stack is
     * first needed. Later calls return the same ItemStack instance.
     */
    public ItemStack getRenderStack() {
        if (renderStack == null) renderStack = renderStackSupplier.get();
        return renderStack;
    }

    // The hat drawn on a player who celebrates this holiday.
    @Override
    public ItemStack getItem() {
        return getRenderStack();
    }

    /**
     * Returns null for any id that matches no constant, for example 0.
     */
    @Nullable
    public static Holiday fromId(int id) {
        for (Holiday holiday : values()) {
            if (holiday.id == id) {
                return holiday;
            }
        }
        return null;
    }

    /**
     * Matching ignores case, so "newyear" finds NEW_YEAR. Both null and unknown names give null.
     */
    public static Holiday fromName(String name) {
        if(name == null) return null;
        for(Holiday holiday : values()) {
            if(name.equalsIgnoreCase(holiday.name)) {
                return holiday;
            }
        }
        return null;
    }
}
