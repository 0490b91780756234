/*
 * Carries a relic owner's name and the two halves of a UUID to the client, where the handler
 * records them as the last use in UltimateTotem's cooldown tracker.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

public class RelicSyncMessage implements IMessage {

    private String ownerName;
    private long uuidMost;
    private long uuidLeast;

    /**
     * The empty constructor lets the network layer create an instance before fromBytes fills it.
     */
    public RelicSyncMessage() {
        this("", 0, 0);
    }

    public RelicSyncMessage(String ownerName, long uuidMost, long uuidLeast) {
        this.ownerName = ownerName;
        this.uuidMost = uuidMost;
        this.uuidLeast = uuidLeast;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the order toBytes writes: the UTF-8 name, then the most and least significant
        // longs; changing only one side scrambles the fields.
        this.ownerName = ByteBufUtils.readUTF8String(buf);
        this.uuidMost = buf.readLong();
        this.uuidLeast = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, ownerName);
        buf.writeLong(uuidMost);
        buf.writeLong(uuidLeast);
    }

    public static class Handler implements IMessageHandler<RelicSyncMessage, IMessage> {
        @Override
        public IMessage onMessage(RelicSyncMessage message, MessageContext ctx) {
            // The update is queued on the client Minecraft instance rather than run inside the
            // handler, and returning null sends no reply.
            Minecraft.func_71410_x()
                    .func_152344_a(() -> UltimateTotem.CooldownTracker.setLastUse(message.ownerName, message.uuidMost, message.uuidLeast));
            return null;
        }

    }
}
