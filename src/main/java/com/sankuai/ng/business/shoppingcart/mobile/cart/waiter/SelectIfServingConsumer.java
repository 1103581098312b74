/*
 * Stateless Stream API consumer that runs ShoppingCartOpsPresenter.selectIfServing on each
 * BatchSelectGoodsItem; the static INSTANCE can be shared by all streams because the class has no
 * fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class SelectIfServingConsumer implements com.annimon.stream.function.Consumer {
    public static final SelectIfServingConsumer INSTANCE = new SelectIfServingConsumer();

    public SelectIfServingConsumer() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.selectIfServing((BatchSelectGoodsItem) value);
    }
}
