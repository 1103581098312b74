package com.sankuai.ng.config;

import com.google.common.base.Joiner;
import com.sankuai.ng.config.handler.EighteenthConfigHandler;
import com.sankuai.ng.config.handler.EighthConfigHandler;
import com.sankuai.ng.config.handler.EleventhConfigHandler;
import com.sankuai.ng.config.handler.FifteenthConfigHandler;
import com.sankuai.ng.config.handler.FifthConfigHandler;
import com.sankuai.ng.config.handler.FirstConfigHandler;
import com.sankuai.ng.config.handler.FourteenthConfigHandler;
import com.sankuai.ng.config.handler.FourthConfigHandler;
import com.sankuai.ng.config.handler.NineteenthConfigHandler;
import com.sankuai.ng.config.handler.NinthConfigHandler;
import com.sankuai.ng.config.handler.SecondConfigHandler;
import com.sankuai.ng.config.handler.SeventeenthConfigHandler;
import com.sankuai.ng.config.handler.SeventhConfigHandler;
import com.sankuai.ng.config.handler.SixteenthConfigHandler;
import com.sankuai.ng.config.handler.SixthConfigHandler;
import com.sankuai.ng.config.handler.TenthConfigHandler;
import com.sankuai.ng.config.handler.ThirdConfigHandler;
import com.sankuai.ng.config.handler.ThirteenthConfigHandler;
import com.sankuai.ng.config.handler.ThirtiethConfigHandler;
import com.sankuai.ng.config.handler.ThirtyFirstConfigHandler;
import com.sankuai.ng.config.handler.ThirtySecondConfigHandler;
import com.sankuai.ng.config.handler.TwelfthConfigHandler;
import com.sankuai.ng.config.handler.TwentiethConfigHandler;
import com.sankuai.ng.config.handler.TwentyEighthConfigHandler;
import com.sankuai.ng.config.handler.TwentyFifthConfigHandler;
import com.sankuai.ng.config.handler.TwentyFirstConfigHandler;
import com.sankuai.ng.config.handler.TwentyFourthConfigHandler;
import com.sankuai.ng.config.handler.TwentyNinthConfigHandler;
import com.sankuai.ng.config.handler.TwentySecondConfigHandler;
import com.sankuai.ng.config.handler.TwentySeventhConfigHandler;
import com.sankuai.ng.config.handler.TwentySixthConfigHandler;
import com.sankuai.ng.config.handler.TwentyThirdConfigHandler;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Registers the fixed handler list once, when this class is first initialized. create() returns a
 * new instance on every call.
 */
final class ConfigHandlerRegistry extends ConfigDispatcher {
    // Registers the built-in handlers and records their config types as a comma-separated list
    static {
        // The order handlers are added here is the order of the registered list and of the types
        // string.
        ArrayList handlers = new ArrayList<>();
        handlers.add(new FirstConfigHandler());
        handlers.add(new SecondConfigHandler());
        handlers.add(new ThirdConfigHandler());
        handlers.add(new FourthConfigHandler());
        handlers.add(new FifthConfigHandler());
        handlers.add(new SixthConfigHandler());
        handlers.add(new SeventhConfigHandler());
        handlers.add(new EighthConfigHandler());
        handlers.add(new NinthConfigHandler());
        handlers.add(new TenthConfigHandler());
        handlers.add(new EleventhConfigHandler());
        handlers.add(new TwelfthConfigHandler());
        handlers.add(new ThirteenthConfigHandler());
        handlers.add(new FourteenthConfigHandler());
        handlers.add(new FifteenthConfigHandler());
        handlers.add(new SixteenthConfigHandler());
        handlers.add(new SeventeenthConfigHandler());
        handlers.add(new EighteenthConfigHandler());
        handlers.add(new NineteenthConfigHandler());
        handlers.add(new TwentiethConfigHandler());
        handlers.add(new TwentyFirstConfigHandler());
        handlers.add(new TwentySecondConfigHandler());
        handlers.add(new TwentyThirdConfigHandler());
        handlers.add(new TwentyFourthConfigHandler());
        handlers.add(new TwentyFifthConfigHandler());
        handlers.add(new TwentySixthConfigHandler());
        handlers.add(new TwentySeventhConfigHandler());
        handlers.add(new TwentyEighthConfigHandler());
        handlers.add(new TwentyNinthConfigHandler());
        handlers.add(new ThirtiethConfigHandler());
        handlers.add(new ThirtyFirstConfigHandler());
        handlers.add(new ThirtySecondConfigHandler());
        // Wrapped as unmodifiable so the registered list cannot be changed after registration.
        ConfigDispatcher.registerHandlers(Collections.unmodifiableList(handlers));
        // The count is read back from the registered list rather than from the local one.
        handlerCount = ConfigDispatcher.getHandlers().size();
        ArrayList types = new ArrayList<>(handlerCount);
        for (ConfigHandler handler : (ArrayList<ConfigHandler>) handlers) {
            types.add(handler.getConfigType().getType());
        }
        // Handler types 1, 2 and 3 would give "1,2,3". An empty list would give "".
        setHandlerTypes(Joiner.on(",").join(types));
    }

    private ConfigHandlerRegistry() {
    }

    /**
     * Returns the comma-joined types recorded by the static block.
     */
    public static String getHandlerTypes() {
        return ConfigDispatcher.getRegisteredTypes();
    }

    static ConfigHandlerRegistry create() {
        return new ConfigHandlerRegistry();
    }
}
