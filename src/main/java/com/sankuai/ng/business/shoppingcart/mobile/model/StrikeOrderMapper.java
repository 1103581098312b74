/*
 * Stream function, shared through INSTANCE, that maps an Order to whether its strike count is
 * above zero via DefaultShoppingCart.hasStrikeCount; isTableMode uses it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class StrikeOrderMapper implements Function {
    public static final StrikeOrderMapper INSTANCE = new StrikeOrderMapper();

    public StrikeOrderMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return DefaultShoppingCart.hasStrikeCount((Order) obj);
    }
}
