/*
 * A packet carrying a boss's entity UUID and its source block position. toBytes writes the UUID as
 * two longs and then the position packed into one long with BlockPos's own encoding, and fromBytes
 * unpacks them in the same order. On receipt the handler schedules work on the client main thread,
 * finds the boss with SeraphBarMessage.findBoss and stores the position in its sourcePos.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent to the clients of a boss fight: the arena centre the client draws its particles around.
 */
public class SeraphSyncMessage implements IMessage {
    private UUID entityId;
    private BlockPos sourcePos;

    /**
     * The network layer builds messages with this constructor. The defaults are a zero UUID and
     * the origin position.
     */
    public SeraphSyncMessage() {
        this(new UUID(0, 0), BlockPos.field_177992_a);
    }

    public SeraphSyncMessage(BossBase boss) {
        this(boss.func_110124_au(), boss.getSource());
    }

    public SeraphSyncMessage(UUID entityId, BlockPos sourcePos) {
        this.entityId = entityId;
        this.sourcePos = sourcePos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = new UUID(buf.readLong(), buf.readLong());
        // Reads in toBytes order: UUID halves, then the packed position.
        sourcePos = BlockPos.func_177969_a(buf.readLong());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(entityId.getMostSignificantBits());
        buf.writeLong(entityId.getLeastSignificantBits());
        // Three longs make each message 24 bytes.
        buf.writeLong(sourcePos.func_177986_g());
    }

    public static class Handler implements IMessageHandler<SeraphSyncMessage, IMessage> {
        @Override
        public IMessage onMessage(SeraphSyncMessage message, MessageContext ctx) {
            // Applied on the client main thread; a boss the client does not know is skipped.
            Minecraft.func_71410_x().func_152344_a(() -> {
                BossBase boss = SeraphBarMessage.findBoss(message.entityId);
                if (boss != null)
                    boss.sourcePos = message.sourcePos;
            });
            // No reply message is sent.
            return null;
        }
    }
}
