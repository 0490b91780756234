/*
 * A network message that carries a key string and a HolidayEntry. On receipt it schedules
 * HolidayHeadItemLayer.setHolidayHeadItem with both values through Minecraft.func_152344_a. The
 * wire form is a presence flag, then the UTF-8 key, then the entry id, and toBytes and fromBytes
 * must keep that order.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncMessage implements IMessage {
    private String key;
    private HolidayEntry entry;

    public SyncMessage() {
        // The receiving side builds the message with this form before fromBytes fills it in. A
        // message with a null key is sent as the false flag alone.
        this(null, null);
    }

    public SyncMessage(String key, HolidayEntry entry) {
        this.key = key;
        this.entry = entry;
    }

    @Override
    public void fromBytes(ByteBuf buf){
        try {
            if (buf.readBoolean()) {
                key = ByteBufUtils.readUTF8String(buf);
                entry = HolidayEntry.fromId(buf.readInt());
            } else {
                key = null;
                entry = null;
            }
        } catch (Exception e) {
            key = null;
            entry = null;
        }
    }


    @Override
    public void toBytes(ByteBuf buf){
        if (this.key == null) {
            buf.writeBoolean(false);
            return;
        }
        buf.writeBoolean(true);
        ByteBufUtils.writeUTF8String(buf, key);
        // A null entry with a non-null key is sent as Integer.MIN_VALUE, and the receiver gets
        // whatever HolidayEntry.fromId returns for that id.
        buf.writeInt(entry == null ? Integer.MIN_VALUE : entry.id);
    }

    public static class MessageHandler implements IMessageHandler<SyncMessage, IMessage> {
        @Override
        public IMessage onMessage(SyncMessage message, MessageContext context) {
            // The handler returns null, so no reply is sent.
            Minecraft.func_71410_x().func_152344_a(() -> {
                HolidayHeadItemLayer.setHolidayHeadItem(message.key, message.entry);
            });
            return null;
        }
    }
}
