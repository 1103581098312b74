/*
 * Shared stateless mapper that passes each Order to AbstractPickGoodsService.access$27900 and
 * emits what it returns; apply declares no checked exception.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderMapper2 implements Function
{
    public static final OrderMapper2 INSTANCE = new OrderMapper2();
    public OrderMapper2() {
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.access$27900((Order)o);
    }
}
