/*
 * Binds one order and goods so the discount check service can be turned into its campaign
 * CheckResult inside an Optional chain. The call itself is delegated to
 * ExchangeDiscountProvider.checkDiscount.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class DiscountCheckMapper implements Function<IDiscountCheckService, CheckResult> {
    /**
     * Fixed at construction; ExchangeDiscountProvider builds a new mapper for each menu query.
     */
    private final Order order;
    private final IGoods goods;

    public DiscountCheckMapper(Order order, IGoods goods) {
        this.order = order;
        this.goods = goods;
    }

    @Override
    public CheckResult apply(IDiscountCheckService t) {
        return ExchangeDiscountProvider.checkDiscount(order, goods, t);
    }
}
