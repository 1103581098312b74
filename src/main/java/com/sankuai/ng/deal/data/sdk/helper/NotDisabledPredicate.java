/*
 * Last step of isDefaultBusinessEnabled; it turns the diner-order setting into the negation of its
 * flag.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.ToBooleanFunction;
import com.sankuai.ng.config.sdk.business.DinerOrderNotPrintedByDefaultSetting;

final class NotDisabledPredicate implements ToBooleanFunction {
    private static final NotDisabledPredicate INSTANCE = new NotDisabledPredicate();

    private NotDisabledPredicate() {
    }

    public static ToBooleanFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean applyAsBoolean(Object dinerOrderNotPrintedByDefaultSetting) {
        // This is called only when the Optional holds a value. A missing setting gets true from
        // orElse instead, while a stored true gives false here.
        return !((DinerOrderNotPrintedByDefaultSetting) dinerOrderNotPrintedByDefaultSetting)
                .getDinerOrderNotPrintedByDefault();
    }
}
