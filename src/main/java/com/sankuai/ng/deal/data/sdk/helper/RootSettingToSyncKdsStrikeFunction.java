/*
 * Third step of isBusinessSettingEnabled; it takes the default business config and returns its KDS
 * strike sync config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

final class RootSettingToSyncKdsStrikeFunction implements Function {
    private static final RootSettingToSyncKdsStrikeFunction INSTANCE = new RootSettingToSyncKdsStrikeFunction();

    private RootSettingToSyncKdsStrikeFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object businessConfig) {
        // A null config here empties the Optional, so the switch reads false.
        return ((BusinessConfig2) businessConfig).getSyncKdsStrike();
    }
}
