/*
 * A network packet carrying a boss's entity UUID, its bar UUID and a player count. toBytes writes
 * the two UUIDs as four longs, most significant half first, then the count as an int, and
 * fromBytes reads them back in that order, so the two must stay in step. The handler defers to the
 * client main thread, finds the boss by entity UUID through findBoss, which SeraphSyncMessage also
 * uses, and copies the bar id and count onto it.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent to the clients of a boss fight: the boss bar id and the number of players the bar shows.
 */
public class SeraphBarMessage implements IMessage {
    private UUID entityId;
    private UUID barId;
    private int playerCount;

    /**
     * The network layer builds messages with this constructor before fromBytes fills them. The
     * defaults are zero UUIDs and a count of 1.
     */
    public SeraphBarMessage() {
        this(new UUID(0, 0), new UUID(0, 0), 1);
    }

    /**
     * Takes the boss's entity UUID, bar UUID and player count as they are when the message is
     * made.
     */
    public SeraphBarMessage(BossBase boss) {
        this(boss.func_110124_au(), boss.getBossInfoUuid(), boss.playerCount);
    }

    public SeraphBarMessage(UUID entityId, UUID barId, int playerCount) {
        this.entityId = entityId;
        this.barId = barId;
        this.playerCount = playerCount;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read in toBytes order: entity id, bar id, then count.
        entityId = new UUID(buf.readLong(), buf.readLong());
        barId = new UUID(buf.readLong(), buf.readLong());
        playerCount = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(entityId.getMostSignificantBits());
        buf.writeLong(entityId.getLeastSignificantBits());
        buf.writeLong(barId.getMostSignificantBits());
        buf.writeLong(barId.getLeastSignificantBits());
        // Four longs and one int make each message 36 bytes.
        buf.writeInt(playerCount);
    }

    /**
     * Finds the boss by its UUID in the client world; a boss the client does not know is skipped.
     */
    static BossBase findBoss(UUID entityId) {
        Minecraft mc = Minecraft.func_71410_x();
        // With no client world loaded there is no boss to find.
        if (mc.field_71441_e == null)
            return null;
        // Linear scan over every loaded entity; the first boss with a matching UUID wins.
        for (Entity entity : mc.field_71441_e.field_72996_f) {
            if (entity instanceof BossBase && entity.func_110124_au().equals(entityId))
                return (BossBase) entity;
        }
        return null;
    }

    public static class Handler implements IMessageHandler<SeraphBarMessage, IMessage> {
        @Override
        public IMessage onMessage(SeraphBarMessage message, MessageContext ctx) {
            // Applied on the client main thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // The lookup runs inside the scheduled task, so the entity list is read on the
                // main thread.
                BossBase boss = findBoss(message.entityId);
                if (boss != null) {
                    boss.bossUuid = message.barId;
                    boss.playerCount = message.playerCount;
                }
            });
            // No reply message is sent.
            return null;
        }
    }
}
