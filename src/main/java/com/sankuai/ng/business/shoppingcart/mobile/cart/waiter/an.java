package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class an implements Predicate {
    public static final an INSTANCE = new an();

    public an() {}

    @Override
    public boolean test(Object value) {
        return SwitchVoMapper.isNotPrintKitchen((IGoods) value);
    }
}
