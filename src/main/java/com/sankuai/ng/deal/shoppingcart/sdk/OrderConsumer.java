/*
 * Shared stateless Rx consumer that casts each emitted item to the data-SDK Order and passes it to
 * BanquetShoppingCartOperation2.clearSelectedGoods.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class OrderConsumer implements io.reactivex.functions.Consumer {
    private static final OrderConsumer INSTANCE = new OrderConsumer();

    private OrderConsumer() {
    }

    public static io.reactivex.functions.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        BanquetShoppingCartOperation2.clearSelectedGoods((Order) o);
    }
}
