/*
 * Third step of getBusinessStyle; it takes the default business config and returns its sequence
 * config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

final class RootSettingToSequenceFunction implements Function {
    private static final RootSettingToSequenceFunction INSTANCE = new RootSettingToSequenceFunction();

    private RootSettingToSequenceFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object businessConfig) {
        // A null sequence config empties the Optional, so the NORMAL style is used.
        return ((BusinessConfig2) businessConfig).getSequence();
    }
}
