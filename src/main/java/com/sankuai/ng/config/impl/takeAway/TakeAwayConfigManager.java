/*
 * Eagerly created singleton takeaway service that returns the TakeAwayConfig held by the inherited
 * ConfigHolder, which is constructed with the TAKE_AWAY update event.
 */
package com.sankuai.ng.config.impl.takeAway;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayConfig;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayService;

public final class TakeAwayConfigManager extends ConfigHolder<TakeAwayConfig> implements TakeAwayService {
    /**
     * Created at class initialization, before any getInstance call.
     */
    private static final TakeAwayConfigManager INSTANCE = new TakeAwayConfigManager();
    private TakeAwayConfigManager() {
        super(ConfigUpdateEvent.TAKE_AWAY);
    }
    @Override
    public TakeAwayConfig getConfig() {
        return super.get();
    }
    public static TakeAwayConfigManager getInstance() {
        return INSTANCE;
    }
}
