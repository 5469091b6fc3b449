/*
 * Mod entry point whose constructor gets the mod event bus from the loading context and passes it
 * to SonarContent.register, then calls SonarNetwork.register with no arguments.
 */
package sonar.core;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import sonar.core.network.SonarNetwork;

@Mod(SonarCore.MODID)
public final class SonarCore {
    public static final String MODID = "sonarcore";
    public static final Logger LOGGER = LogUtils.getLogger();

    public SonarCore() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SonarContent.register(modEventBus);
        SonarNetwork.register();
    }
}
