package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;

final class IsEmptyStringPredicate implements Predicate<String> {

    private static final IsEmptyStringPredicate instance = new IsEmptyStringPredicate();

    private IsEmptyStringPredicate() {
    }

    public static Predicate<String> getInstance() {
        return instance;
    }

    /**
     * Delegates to StringUtils.isEmpty; applied to the table comment read from an order.
     */
    @Override
    public boolean test(String string) {
        return StringUtils.isEmpty(string);
    }
}
