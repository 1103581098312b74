/*
 * Predicate, shared through INSTANCE, that lets only true values pass a filter.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class TrueFilter implements Predicate<Boolean> {

    public static final TrueFilter INSTANCE = new TrueFilter();

    @Override
    public boolean test(Boolean bool) throws Exception {
        return bool;
    }
}
