/*
 * Mapper tied to one service. Each Order item is replaced by whatever that service's
 * checkServiceFee returns for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderMapper implements Function {
    private final AbstractOrderCommonService target;

    public OrderMapper(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        return target.checkServiceFee((Order) input);
    }
}
