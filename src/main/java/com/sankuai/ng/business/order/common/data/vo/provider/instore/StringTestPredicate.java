/*
 * Stateless Guava Predicate singleton that casts each input to String and returns the result of
 * InStoreDetailVoProvider.testString unchanged.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;

final class StringTestPredicate implements Predicate {
    private static final StringTestPredicate INSTANCE = new StringTestPredicate();

    private StringTestPredicate() {
    }

    // Static Factory Method
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        String value = (String) input;
        return InStoreDetailVoProvider.testString(value);
    }
}
