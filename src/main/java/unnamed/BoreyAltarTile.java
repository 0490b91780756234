/*
 * A two-slot altar block entity that holds one item per slot and crafts once a recipe's mana is
 * gathered. On the server, each tick updateRecipe picks the first matching entry of
 * AltarRecipes.recipes and sets maxMana from it, or 0 when none match. Mana arrives through
 * recieveMana and is capped at maxMana. onItemCrafted then runs processCrafting, which replaces
 * the slot contents with the result. mana and maxMana reach clients through packet NBT, and block
 * events drive the client-side wisps and sparkles. renderHud draws the slot items and the mana
 * progress.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.RelicAxe;
import com.dravinix.botania_reliquary.items.relics.RelicPickaxe;
import com.dravinix.botania_reliquary.items.relics.RelicSword;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.lexicon.ILexicon;
import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.client.core.handler.HUDHandler;
import vazkii.botania.client.core.helper.RenderHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.handler.ModSounds;
import vazkii.botania.common.core.helper.Vector3;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

@SuppressWarnings({"Duplicates", "deprecation"})
public class BoreyAltarTile extends TileSimpleInventory implements ITickable, IManaReceiver, HudRenderable {
    public static final String NBT_MANA = "mana";
    public static final String NBT_MANA_TO_GET = "manaToGet";
    // Block event ids: sendEvent queues them, and func_145842_c handles them on each side.
    public static final int EVENT_CRAFT_TICKS = 0;
    public static final int EVENT_WISP_TICKS = 1;
    public static final int EVENT_CRAFT_SPARKLE = 2;
    // Mana the current recipe needs; 0 while no recipe matches.
    public int maxMana = 0;
    public int mana = 0;
    // Counts down once per tick; while above zero, clients spawn wisps.
    public int wispTicks = 0;
    public int craftTicks = 0;
    // Set only by updateRecipe and setRecipe and not written to packet NBT; processCrafting does
    // nothing while it is null.
    AltarRecipe recipe;

    public boolean onActivated(@Nullable EntityPlayer player, ItemStack stack, @Nullable EnumHand hand) {
        // On the client the click counts as handled without touching the slots; only the server
        // inserts.
        if(field_145850_b.field_72995_K)
            return true;

        return addItem(player, stack, hand);
    }

    /**
     * Puts one of the held items into the first free slot. The wand and the lexicon are refused,
     * so their own use on the block goes ahead.
     */
    public boolean addItem(@Nullable EntityPlayer player, ItemStack stack, @Nullable EnumHand hand) {
        if (stack.func_77973_b() == ModItems.twigWand || stack.func_77973_b() instanceof ILexicon)
            return false;

        // Slots are tried in order, so slot 0 fills before slot 1.
        for (int i = 0; i < getSizeInventory(); i++) {
            if (itemHandler.getStackInSlot(i).func_190926_b()) {
                // A one-item copy goes in, because createItemHandler limits each slot to one item.
                ItemStack toAdd = stack.func_77946_l();
                toAdd.func_190920_e(1);
                itemHandler.setStackInSlot(i, toAdd);
                // Players in creative mode keep their stack; with a null player one item is always
                // taken.
                if (player == null || !player.func_184812_l_())
                    stack.func_190918_g(1);
                sendEvent(EVENT_WISP_TICKS, 20);
                return true;
            }
        }
        // Both slots are already filled.
        return false;
    }

    private void sendEvent(int id, int param) {
        // Queues a block event at this position, which the world hands back to func_145842_c on
        // the server and on clients.
        field_145850_b.func_175641_c(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c(), id, param);
    }

    @Override
    public boolean func_145842_c(int id, int param)
    {
        switch(id) {
            case EVENT_CRAFT_TICKS:
                craftTicks = param;
                return true;
            case EVENT_WISP_TICKS:
                wispTicks = param;
                return true;
            case EVENT_CRAFT_SPARKLE:
                // Sparkles and sound happen only on clients; the server just marks the event
                // handled.
                if(field_145850_b.field_72995_K) {
                    for(int i = 0; i < 25; i++) {
                        float red = (float) Math.random();
                        float green = (float) Math.random();
                        float blue = (float) Math.random();
                        // Each sparkle sits one block up, at 0.5 + r*0.4 - 0.2 on x and z, which
                        // spans 0.3 to 0.7 of the block.
                        Botania.proxy.sparkleFX(field_174879_c.func_177958_n() + 0.5 + Math.random() * 0.4 - 0.2, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 0.5 + Math.random() * 0.4 - 0.2, red, green, blue, (float) Math.random(), 10);
                    }

                    field_145850_b.func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), ModSounds.runeAltarCraft, SoundCategory.BLOCKS, 1F, 1F, false);
                }
                return true;
            default:
                return super.func_145842_c(id, param);
        }
    }

    public void spawnParticles()
    {
        // Lightning needs a recipe that asks for mana and that mana fully gathered; it fires on
        // about 1 tick in 20.
        if(maxMana > 0 && getCurrentMana() >= getMaxMana())
        {
            if(func_145831_w().field_73012_v.nextInt(20) == 0) {
                Vector3 start = Vector3.fromTileEntityCenter(this);
                Vector3 end = start.add(0.0D, 2.5D, 0.0D);
                Botania.proxy.lightningFX(start, end, 2.0F, 0x948B, 0xE4D7);
            }
        }
        if(wispTicks > 0)
            Botania.proxy.wispFX(func_174877_v().func_177958_n() + Math.random(), func_174877_v().func_177956_o() + 0.8, func_174877_v().func_177952_p() + Math.random(), 0.2F, 0.2F, 0.2F, 0.2F, -0.025F);
    }

    @Override
    public void func_73660_a()
    {
        // Adding 0 re-clamps mana to the previous tick's maxMana. For example, if the recipe
        // changes from needing 5000 to 3000, mana drops from 5000 to 3000 one tick later, and with
        // no recipe it drops to 0.
        recieveMana(0);
        if(field_145850_b.field_72995_K)
            spawnParticles();
        else updateRecipe();

        // These counters count down on both sides, but only the server's sendEvent sets them.
        if(wispTicks > 0)
            wispTicks--;

        if(craftTicks > 0)
            craftTicks--;
    }

    public void onItemCrafted(EntityPlayer player, ItemStack stack) {
        if(field_145850_b.field_72995_K)
            return;

        processCrafting(player, stack);
    }

    /**
     * Finds the recipe the slots hold and asks for its mana; nearby clients learn of a change.
     */
    public void updateRecipe() {
        // The first match wins, so the order of AltarRecipes.recipes decides between overlapping
        // recipes.
        AltarRecipe found = null;
        for (AltarRecipe altarRecipe : AltarRecipes.recipes) {
            if (altarRecipe.matches(itemHandler)) {
                found = altarRecipe;
                break;
            }
        }

        recipe = found;
        int manaToGet = found == null ? 0 : found.getMana();
        // A packet goes out only when the target changes, not every tick.
        if (manaToGet != maxMana) {
            maxMana = manaToGet;
            VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
        }
    }

    /**
     * Once the recipe's mana is gathered, the wand turns the relic and the item beside it into the
     * result, which stays on the altar to be taken.
     */
    public void processCrafting(EntityPlayer player, ItemStack stack) {
        // Crafting needs a matched recipe and mana at or above its nonzero target.
        if (recipe == null || maxMana <= 0 || mana < maxMana)
            return;

        // The relic is the base; any other stack in the first slot stands in for it.
        ItemStack base = getRelicStack();
        if (base.func_190926_b())
            base = itemHandler.getStackInSlot(0);
        // The ingredient is whichever slot is not the base. For example, with a RelicSword in slot
        // 1, base is slot 1 and the ingredient is slot 0.
        ItemStack ingredient = itemHandler.getStackInSlot(base == itemHandler.getStackInSlot(0) ? 1 : 0);

        ItemStack result = recipe.createResult(base, ingredient);
        // An empty result consumes nothing and keeps the gathered mana.
        if (result.func_190926_b())
            return;

        // The result always lands in slot 0, whichever slot held the base.
        itemHandler.setStackInSlot(0, result);
        itemHandler.setStackInSlot(1, ItemStack.field_190927_a);
        mana = 0;
        // Recomputes recipe and maxMana from the new contents, the result and an empty slot.
        updateRecipe();

        sendEvent(EVENT_CRAFT_SPARKLE, 0);
        sendEvent(EVENT_CRAFT_TICKS, 40);
        VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
    }

    @Override
    public void writePacketNBT(NBTTagCompound cmp) {
        super.writePacketNBT(cmp);

        // readPacketNBT reads the same keys back.
        cmp.func_74768_a(NBT_MANA, mana);
        cmp.func_74768_a(NBT_MANA_TO_GET, maxMana);
    }


    @Override
    public void readPacketNBT(NBTTagCompound cmp) {
        super.readPacketNBT(cmp);

        // A missing key reads as 0, which leaves no recipe target on the client.
        mana = cmp.func_74762_e(NBT_MANA);
        maxMana = cmp.func_74762_e(NBT_MANA_TO_GET);
    }

    @Override
    public int getSizeInventory() {
        // Two slots; addItem, processCrafting and renderHud all assume this.
        return 2;
    }

    @Nonnull
    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // An infinite box keeps the block from being culled by its bounds.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    protected SimpleItemStackHandler createItemHandler() {
        return new SimpleItemStackHandler(this, false) {
            @Override
            protected int getStackLimit(int slot, @Nonnull ItemStack stack) {
                // One item per slot, whatever the stack.
                return 1;
            }
        };
    }

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public boolean isFull() {
        // With maxMana 0 this is always true, so bursts are refused while no recipe matches.
        return mana >= maxMana;
    }

    @Override
    public void recieveMana(int mana)
    {
        // Capped at the target: 900 + 500 with maxMana 1000 gives 1000.
        this.mana = Math.min(this.mana + mana, maxMana);
    }

    @Override
    public boolean canRecieveManaFromBursts()
    {
        return !isFull();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHud(Minecraft mc, ScaledResolution res) {
        // Drawing is centred on the middle of the scaled screen.
        int x = res.func_78326_a() / 2;
        int y = res.func_78328_b() / 2;
        float angle = -90;
        int barOffset = 10;
        int count = 0;
        // Counting stops at the first empty slot, so an item in slot 1 behind an empty slot 0 is
        // not drawn.
        for(int i = 0; i < this.getSizeInventory(); ++i) {
            if(!itemHandler.getStackInSlot(i).func_190926_b())
                count++;
            else break;
        }

        if(count > 0) {
            // Items are spaced evenly around the circle; two items sit 180 degrees apart.
            float degree = 360.0f / count;
            // Each matching recipe draws its own bar, pie and text.
            for(AltarRecipe recipe : AltarRecipes.recipes) {
                if(recipe.matches(itemHandler)) {
                    GlStateManager.func_179147_l(); // Enable blending
                    GlStateManager.func_179091_B(); // Enable normal rescaling
                    GlStateManager.func_179112_b(770, 771);
                    // A ratio of exactly 1.0 selects the full-bar texture row, the wand icon, the
                    // "+" sign and the "Enough" text key.
                    float progress = (float)mana / (float)maxMana;
                    mc.field_71446_o.func_110577_a(HUDHandler.manaBar);
                    GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
                    RenderHelper.drawTexturedModalRect(x + barOffset + 9, y - 8, 0.0F, progress == 1.0f ? 0 : 22, 8, 22, 15);
                    net.minecraft.client.renderer.RenderHelper.func_74520_c(); // Enable GUI item lighting
                    if(progress == 1.0f)
                        mc.func_175599_af().func_175042_a(new ItemStack(ModItems.twigWand), x + barOffset + 24, y + 8);
                    RenderHelper.renderProgressPie(x + barOffset + 32, y - 8, progress, recipe.getDisplayStack());
                    net.minecraft.client.renderer.RenderHelper.func_74518_a(); // Disable item lighting
                    if(progress == 1.0f)
                        mc.field_71466_p.func_175063_a("+", x + barOffset + 14, y + 12, 16777215);
                    // The text key gains the suffix "Enough" when full and is formatted with mana
                    // and maxMana.
                    String text = I18n.func_135052_a("tile.borey_altar.overlay.mana" + (progress == 1.0f ? "Enough" : ""), mana, maxMana);
                    // Subtracting half the text width centres the line under the bar.
                    mc.field_71466_p.func_175063_a(text, x + barOffset + 14 - (mc.field_71466_p.func_78256_a(text) >> 1), y + 40, 16777215);
                }
            }

            net.minecraft.client.renderer.RenderHelper.func_74520_c();
            int radius = 24;

            for(int i = 0; i < count; ++i) {
                // Angles start at -90 degrees, straight up, because screen y grows downward. The
                // -8 centres the 16-pixel icon. With count 2 and radius 24, the items land at
                // (x-8, y-32) and (x-8, y+16).
                double xPos = x + Math.cos(angle * Math.PI / 180.0D) * radius - 8.0D;
                double yPos = y + Math.sin(angle * Math.PI / 180.0D) * radius - 8.0D;
                GlStateManager.func_179137_b(xPos, yPos, 0);

                mc.func_175599_af().func_175042_a( itemHandler.getStackInSlot(i), 0, 0);
                // Undoes the translation, so each item is placed relative to the same origin.
                GlStateManager.func_179137_b(-xPos, -yPos, 0);

                angle += degree;
            }

            net.minecraft.client.renderer.RenderHelper.func_74518_a();
        }
    }

    public int getMaxMana()
    {
        return maxMana;
    }

    public ItemStack getRelicStack()
    {
        // Returns the first slot holding a RelicPickaxe, ItemTerraPick, RelicAxe or RelicSword, or
        // an empty stack when neither slot does.
        for(int i = 0; i < itemHandler.getSlots(); i++)
            if (itemHandler.getStackInSlot(i).func_77973_b() instanceof RelicPickaxe) return itemHandler.getStackInSlot(i);
            else if (itemHandler.getStackInSlot(i).func_77973_b() instanceof ItemTerraPick) return itemHandler.getStackInSlot(i);
            else if (itemHandler.getStackInSlot(i).func_77973_b() instanceof RelicAxe) return itemHandler.getStackInSlot(i);
            else if (itemHandler.getStackInSlot(i).func_77973_b() instanceof RelicSword) return itemHandler.getStackInSlot(i);
        return ItemStack.field_190927_a;
    }

    public AltarRecipe getRecipe() {
        return recipe;
    }

    // On the server, updateRecipe overwrites this on the next tick.
    public void setRecipe(AltarRecipe recipe) {
        this.recipe = recipe;
    }
}
