package unnamed;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class boreaLISSureLIq extends RelicSyncMessage {

    public boreaLISSureLIq() {
        super();
    }

    public boreaLISSureLIq(String ownerName, long uuidMost, long uuidLeast) {
        super(ownerName, uuidMost, uuidLeast);
    }

    public static class Handler implements IMessageHandler<boreaLISSureLIq, IMessage> {
        @Override
        public IMessage onMessage(boreaLISSureLIq message, MessageContext ctx) {
            return new RelicSyncMessage.Handler().onMessage(message, ctx);
        }
    }
}
