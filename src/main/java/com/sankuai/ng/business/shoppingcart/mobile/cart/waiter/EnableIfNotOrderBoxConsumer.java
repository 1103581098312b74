/*
 * Stateless Stream API consumer that runs ShoppingCartOpsPresenter.enableIfNotOrderBox on each
 * BatchSelectGoodsItem; the shared INSTANCE is reusable because it holds no fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class EnableIfNotOrderBoxConsumer implements com.annimon.stream.function.Consumer {
    public static final EnableIfNotOrderBoxConsumer INSTANCE = new EnableIfNotOrderBoxConsumer();

    public EnableIfNotOrderBoxConsumer() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.enableIfNotOrderBox((BatchSelectGoodsItem) value);
    }
}
