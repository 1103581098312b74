package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils2;

final class IsEmptyStringPredicate implements Predicate<String> {

    private static final IsEmptyStringPredicate instance = new IsEmptyStringPredicate();

    private IsEmptyStringPredicate() {
    }

    public static Predicate<String> getInstance() {
        return instance;
    }

    /**
     * Delegates to StringUtils2.isEmpty; applied to the table comment read from an order.
     */
    @Override
    public boolean test(String string) {
        return StringUtils2.isEmpty(string);
    }
}
