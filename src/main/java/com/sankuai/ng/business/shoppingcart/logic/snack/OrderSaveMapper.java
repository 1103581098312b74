/*
 * Maps every emission to true through one shared instance, so a finished order recalculation in
 * SnackAutoSaveTask reads as a successful save.
 */
package com.sankuai.ng.business.shoppingcart.logic.snack;

import io.reactivex.functions.Function;

final class OrderSaveMapper implements Function {

    private static final OrderSaveMapper INSTANCE = new OrderSaveMapper();

    private OrderSaveMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object orderEntity) {
        return true;
    }

}
