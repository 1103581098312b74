/*
 * Stream consumer that sets each batch item's enable flag through
 * RefundGoodsServiceImpl.setItemEnable, so cancelled goods are disabled; the refund list applies
 * it with peek.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class ItemEnableConsumer implements com.annimon.stream.function.Consumer<BatchSelectGoodsItem> {

    public static final ItemEnableConsumer INSTANCE = new ItemEnableConsumer();

    public ItemEnableConsumer() {
    }

    @Override
    public void accept(BatchSelectGoodsItem batchSelectGoodsItem) {
        RefundGoodsServiceImpl.setItemEnable(batchSelectGoodsItem);
    }
}
