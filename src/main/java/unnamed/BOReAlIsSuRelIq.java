package unnamed;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class BOReAlIsSuRelIq extends PacketHandler {

    public static final SimpleNetworkWrapper boRealiSSuRELIQ = NETWORK;
}
