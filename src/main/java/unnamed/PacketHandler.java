package unnamed;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("botania_reliquary");
    private static int discriminator = 0;

    /**
     * Discriminators must be unique on the channel. The counter gives the first message 0, the
     * second uses the fixed 667, and the holiday and relic messages get 1 and 2. Called once in
     * pre-init.
     */
    public static void registerPackets() {
        NETWORK.registerMessage(SeraphBarMessage.Handler.class, SeraphBarMessage.class, discriminator++, Side.CLIENT);
        NETWORK.registerMessage(SeraphSyncMessage.Handler.class, SeraphSyncMessage.class, 667, Side.CLIENT);
        NETWORK.registerMessage(SyncMessage.MessageHandler.class, SyncMessage.class, discriminator++, Side.CLIENT);
        NETWORK.registerMessage(RelicSyncMessage.Handler.class, RelicSyncMessage.class, discriminator++, Side.CLIENT);
    }
}
