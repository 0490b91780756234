/*
 * Entity holding a list of item templates with counts and handing them to nearby players on the
 * server. Each tick it despawns past 1200 ticks of age unless persistent. Every 16 ticks it
 * empties into an older neighbour and dies. Otherwise it waits out a pickup delay, then offers the
 * items to players in reach. The list is saved as numbered NBT entries, and addItem appends
 * without merging.
 */
package unnamed;

import com.prototype.fixpack.api.fastbreak.FastBreak;
import com.prototype.fixpack.api.fastbreak.FastBreakItem;

import java.util.ArrayList;
import java.util.ListIterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class StoredItemEntity extends Entity {

    /**
     * Starting at -1 means a fresh entity tries pickup on its first server tick; each pickup
     * attempt then sets the delay to 10 or 2.
     */
    private byte pickupDelay = -1;
    private ArrayList<FastBreakItem> items = new ArrayList<>();

    public StoredItemEntity(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    @Override
    protected void func_70088_a() { }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.pickupDelay = compound.func_74771_c("pickupDelay");
        this.field_70173_aa = compound.func_74765_d("age");

        int totalItems = compound.func_74762_e("totalItems");
        // Entries are appended to the current list, and each count pairs with the template saved
        // at the same index j.
        for (int j = 0; j < totalItems; j++) {
            this.items.add(new FastBreakItem(new ItemStack(compound.func_74775_l("#" + j)), compound.func_74762_e("@" + j)));
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74774_a("pickupDelay", pickupDelay);
        // Because of the short cast, only ages up to 32767 survive a save unchanged.
        compound.func_74777_a("age", (short)this.field_70173_aa);

        compound.func_74768_a("totalItems", this.items.size());
        for (int j = 0; j < this.items.size(); j++) {
            compound.func_74768_a("@" + j, items.get(j).getCount());
            compound.func_74782_a("#" + j, items.get(j).getTemplate().func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70030_z() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // The world adds one to the age before each tick.
        // Everything below runs only on the server.
        if (this.field_70170_p.field_72995_K) return;

        if (!this.isPersistent() && this.field_70173_aa > 1200) {
            this.func_70106_y();
            return;
        }
        // Only ticks whose age is a multiple of 16 look for neighbours. An entity that gave its
        // items to an older one is removed here.
        if (this.field_70173_aa % 16 == 0 && this.mergeWithNearby()) {
            this.func_70106_y();
            return;
        }

        if (pickupDelay > 0) {
            pickupDelay--;
            return;
        }

        giveToNearbyPlayers();
    }

    private void giveToNearbyPlayers() {
        boolean creativeCollected = false;
        boolean partlyGiven = false;

        // Living, non-spectating players within 4 blocks of the box on every axis are served in
        // the order the world returns them.
        for (EntityPlayerMP player : this.field_70170_p.func_72872_a(EntityPlayerMP.class, this.func_174813_aQ().func_72314_b(4, 4, 4))) {
            if (player.func_110143_aJ() > 0) {
                GameType type = player.field_71134_c.func_73081_b();
                if (type == GameType.SPECTATOR) continue;

                // creative players only collect while sneaking
                if (type == GameType.CREATIVE) {
                    if (!player.func_70093_af()) continue;
                    creativeCollected = true;
                }

                ListIterator<FastBreakItem> iterator = items.listIterator();
                while (iterator.hasNext()) {
                    FastBreakItem item = iterator.next();

                    int remaining = FastBreak.get().giveItem(player, item);
                    // A fully delivered item is removed and ends this player's turn; a leftover
                    // replaces the entry and the loop moves on. With [A×10, B×5], a player taking
                    // 4 A and then all of B leaves [A×6].
                    if (remaining <= 0) {
                        iterator.remove();
                        break;
                    }

                    partlyGiven = true;
                    iterator.set(new FastBreakItem(item.getTemplate(), remaining));
                }
            }
        }

        // A sneaking creative player removes the entity even with items left; otherwise an empty
        // list removes it unless persistent.
        if (creativeCollected || (!isPersistent() && items.isEmpty())) {
            this.func_70106_y();
            return;
        }

        // Any entry with a positive remainder, even one nobody took from, sets the longer 10-tick
        // wait.
        this.pickupDelay = partlyGiven ? (byte) 10 : (byte) 2;
    }

    // the younger entity hands its items over to an older one nearby
    private boolean mergeWithNearby() {
        // An older neighbour receives this entity's items, and the caller then removes this
        // entity. A younger or same-age neighbour is emptied into this one, which keeps scanning;
        // the emptied entity is removed on its own tick at the pickup step unless persistent.
        for (StoredItemEntity other : this.field_70170_p.func_72872_a(StoredItemEntity.class, this.func_174813_aQ().func_72314_b(16, 2, 16))) {
            if (other == this || !other.func_70089_S()) {
                continue;
            }

            if (other.field_70173_aa > this.field_70173_aa) {
                transferItemsTo(other);
                return true;
            } else {
                other.transferItemsTo(this);
            }
        }

        return false;
    }

    private void transferItemsTo(StoredItemEntity other) {
        boolean merged;
        // Only the receiver's original entries are merge targets, so two equal templates from this
        // list are appended separately. A match needs equal item, damage and tags, and counts are
        // summed with no cap.
        int otherLen = other.items.size();

        for (FastBreakItem item : this.items) {
            merged = false;

            for (int i = 0; i < otherLen; i++) {
                FastBreakItem otherItem = other.items.get(i);

                if (otherItem.getTemplate().func_77969_a(item.getTemplate()) && ItemStack.func_77970_a(otherItem.getTemplate(), item.getTemplate())) {
                    other.items.set(i,
                        new FastBreakItem(otherItem.getTemplate(), otherItem.getCount()+ item.getCount())
                    );
                    merged = true;
                    break;
                }
            }

            if (!merged) {
                other.items.add(item);
            }
        }

        this.items.clear();
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
        // With the maximum age, any later age check sees the entity as past despawn and older than
        // every live one.
        this.field_70173_aa = Integer.MAX_VALUE;
    }

    public void addItem(FastBreakItem item) {
        this.items.add(item);
    }

    private boolean isPersistent() {
        return BotaniaReliquary.deobfuscatedEnvironment && ModConfig.extraFeatures;
    }
}
