package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class h implements com.annimon.stream.function.Consumer {
    public static final h INSTANCE = new h();

    public h() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.selectIfPack((BatchSelectGoodsItem) value);
    }
}
