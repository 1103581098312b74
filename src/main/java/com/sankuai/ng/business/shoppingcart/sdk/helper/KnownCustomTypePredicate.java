package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.az;
import com.sankuai.ng.consants.enums.campain.CustomType;

/**
 * Passes every CustomType except UNKNOWN. A null value also passes, since null differs from
 * UNKNOWN.
 */
final class KnownCustomTypePredicate implements az<CustomType> {

    private static final KnownCustomTypePredicate INSTANCE = new KnownCustomTypePredicate();

    private KnownCustomTypePredicate() {
    }

    public static az<CustomType> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(CustomType customType) {
        return customType != CustomType.UNKNOWN;
    }

}
