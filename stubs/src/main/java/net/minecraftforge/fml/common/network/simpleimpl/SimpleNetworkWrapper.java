// Stand-in for FML's SimpleNetworkWrapper: hands each message, written to and read back from a ByteBuf, to the handler registered for the receiving side in this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        for (Side side : Side.values()) handlers.put(side, new HashMap<>());
    }

    /** The side is the one that receives the message. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        // The discriminator is ignored and the handler is keyed by message class and side, whereas
        // FML uses the discriminator to tag the message type on the wire.
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) newInstance(messageHandler));
    }

    /**
     * The player is ignored: the message goes to the one client handler in this process, whereas
     * FML sends it to that player's client only.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    public void sendToAll(IMessage message) {
        deliver(message, Side.CLIENT);
    }

    private void deliver(IMessage message, Side to) {
        // A dedicated server has no client in this process.
        if (to.isClient() && FMLCommonHandler.instance().getSide().isServer()) return;
        IMessageHandler<IMessage, IMessage> handler = handlers.get(to).get(message.getClass());
        if (handler == null) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = newInstance(message.getClass());
        copy.fromBytes(buf);
        Side old = FMLCommonHandler.instance().setEffectiveSide(to);
        IMessage reply;
        try {
            reply = handler.onMessage(copy, new MessageContext(to));
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
        if (reply != null) deliver(reply, to.isClient() ? Side.SERVER : Side.CLIENT);
    }

    private <T> T newInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Channel " + channelName + " can't create " + type.getName(), e);
        }
    }
}
