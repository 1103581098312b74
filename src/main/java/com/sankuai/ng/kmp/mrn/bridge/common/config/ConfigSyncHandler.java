package com.sankuai.ng.kmp.mrn.bridge.common.config;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

/**
 * Each call checks the bridge argument and returns the stored apiBridge's loadConfig result.
 */
class ConfigSyncHandler implements BaseApiMethodSyncHandler {
    private final BaseConfigApi apiBridge;

    public ConfigSyncHandler(BaseConfigApi apiBridge) {
        this.apiBridge = apiBridge;
    }

    @Override
    public Object handle(Object args) {
        // The cast is unchecked, so an argument of any other type throws ClassCastException.
        Unit unit = (Unit) args;
        return apiBridge.loadConfig();
    }
}
