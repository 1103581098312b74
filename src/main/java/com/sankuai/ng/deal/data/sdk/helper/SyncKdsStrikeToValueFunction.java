/*
 * Last step of isBusinessSettingEnabled; it turns the KDS strike sync config into the switch
 * value.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.SyncKdsStrikeConfig;

final class SyncKdsStrikeToValueFunction implements Function {
    private static final SyncKdsStrikeToValueFunction INSTANCE = new SyncKdsStrikeToValueFunction();

    private SyncKdsStrikeToValueFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object syncKdsStrikeConfig) {
        // Whatever canSyncKdsStrike returns becomes the switch value; an empty Optional before
        // this step gives false.
        return ((SyncKdsStrikeConfig) syncKdsStrikeConfig).canSyncKdsStrike();
    }
}
