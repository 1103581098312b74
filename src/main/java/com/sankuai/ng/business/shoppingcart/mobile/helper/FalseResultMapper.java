/*
 * Shared map step for the cart-only update path; whatever the update emits,
 * StockCheckHelper.falseOnResult turns it into false.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import io.reactivex.functions.Function;

class FalseResultMapper implements Function<Boolean, Boolean> {
    public static final FalseResultMapper INSTANCE = new FalseResultMapper();

    @Override
    public Boolean apply(Boolean updateSuccess) throws Exception {
        return StockCheckHelper.falseOnResult(updateSuccess);
    }
}
