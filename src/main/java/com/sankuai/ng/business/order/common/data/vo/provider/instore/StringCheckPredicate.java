/*
 * Stateless Guava Predicate singleton that casts each input to String and returns the result of
 * InStoreDetailVoProvider.checkString for it unchanged.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Predicate;

final class StringCheckPredicate implements Predicate {
    private static final StringCheckPredicate INSTANCE = new StringCheckPredicate();

    private StringCheckPredicate() {
    }

    // Static Factory Method
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        String value = (String) input;
        return InStoreDetailVoProvider.checkString(value);
    }
}
