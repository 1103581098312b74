package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class g implements com.annimon.stream.function.Consumer {
    public static final g INSTANCE = new g();

    public g() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.selectIfServing((BatchSelectGoodsItem) value);
    }
}
