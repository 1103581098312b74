package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class e implements com.annimon.stream.function.Consumer {
    public static final e INSTANCE = new e();

    public e() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.enableIfNotOrderBox((BatchSelectGoodsItem) value);
    }
}
