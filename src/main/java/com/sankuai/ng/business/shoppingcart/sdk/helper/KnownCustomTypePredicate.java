/*
 * Singleton filter that drops CustomType.UNKNOWN, so findCustomType in OrderDiscountHelper2 only
 * reports other types.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;

final class KnownCustomTypePredicate implements Predicate<CustomType> {

    private static final KnownCustomTypePredicate INSTANCE = new KnownCustomTypePredicate();

    private KnownCustomTypePredicate() {
    }

    public static Predicate<CustomType> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(CustomType customType) {
        // A null type is not UNKNOWN, so it passes.
        return customType != CustomType.UNKNOWN;
    }

}
