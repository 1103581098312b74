/*
 * Exposes the bind information that ConfigHolder keeps for the BIND_INFO event through
 * BindInfoProvider, with one shared instance from getInstance.
 */
package com.sankuai.ng.config.impl.bindinfo;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.bindInfo.BindInfo;
import com.sankuai.ng.config.sdk.bindInfo.BindInfoProvider;

public class BindInfoConfigProvider extends ConfigHolder<BindInfo> implements BindInfoProvider {

    public BindInfoConfigProvider() {
        super(ConfigUpdateEvent.BIND_INFO);
    }

    public static BindInfoConfigProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final BindInfoConfigProvider INSTANCE = new BindInfoConfigProvider();
    }

    @Override
    public BindInfo getBindInfo() {
        return this.get();
    }

}
