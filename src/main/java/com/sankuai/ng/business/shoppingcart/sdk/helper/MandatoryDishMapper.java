/*
 * Shares one stateless Function that turns a MandatoryDishDetail into the value returned by
 * OrderHelper.getMandatoryDishId.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;

final class MandatoryDishMapper implements Function {
    private static final MandatoryDishMapper INSTANCE = new MandatoryDishMapper();

    private MandatoryDishMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object mandatoryDishDetail) {
        // Elements of any other type throw ClassCastException, so the mapper fits only streams of
        // MandatoryDishDetail.
        return OrderHelper.getMandatoryDishId((MandatoryDishDetail) mandatoryDishDetail);
    }
}
