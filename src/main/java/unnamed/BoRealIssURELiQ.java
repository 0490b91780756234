package unnamed;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class BoRealIssURELiQ extends CommonProxy implements RelicItemRegistrar {

    public void boRealiSSuRELIQ(FMLPreInitializationEvent event) {
        preInit(event);
    }

    public void boRealiSSuRELIQ(FMLInitializationEvent event) {
        init(event);
    }

    public void boRealiSSuRELIQ(FMLPostInitializationEvent event) {
        postInit(event);
    }

    public void bOreALIsSUrEliQ(FMLInitializationEvent event) {
        initClient(event);
    }
}
