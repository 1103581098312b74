/*
 * A stream consumer that passes each element, cast to BatchSelectGoodsItem, to
 * ShoppingCartOpsPresenter.selectIfPack. It keeps no state, so the shared INSTANCE can serve every
 * stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchSelectGoodsConsumer implements com.annimon.stream.function.Consumer {
    public static final BatchSelectGoodsConsumer INSTANCE = new BatchSelectGoodsConsumer();

    public BatchSelectGoodsConsumer() {
    }

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.selectIfPack((BatchSelectGoodsItem) value);
    }
}
