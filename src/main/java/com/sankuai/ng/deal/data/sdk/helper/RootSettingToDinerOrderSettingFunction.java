/*
 * Third step of isDefaultBusinessEnabled; it takes the default business config and returns its
 * diner-order print setting.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

final class RootSettingToDinerOrderSettingFunction implements Function {
    private static final RootSettingToDinerOrderSettingFunction INSTANCE = new RootSettingToDinerOrderSettingFunction();

    private RootSettingToDinerOrderSettingFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object businessConfig) {
        // The returned setting object is passed to NotDisabledPredicate; a null here empties the
        // Optional, giving true.
        return ((BusinessConfig2) businessConfig).getDinerOrderNotPrintedByDefault();
    }
}
