/*
 * Stateless Stream API consumer that runs ShoppingCartOpsPresenter.selectIfPack on each
 * BatchSelectGoodsItem; the static INSTANCE can be shared because the class has no fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class SelectIfPackConsumer implements com.annimon.stream.function.Consumer {
    public static final SelectIfPackConsumer INSTANCE = new SelectIfPackConsumer();

    public SelectIfPackConsumer() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.selectIfPack((BatchSelectGoodsItem) value);
    }
}
