/*
 * Consumer from the annimon stream library, not RxJava. Each BatchSelectGoodsItem it receives is
 * passed, along with the item list captured at construction, to
 * RefundGoodsServiceImpl.updateItemSelection.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

import java.util.List;

/**
 * Consumer for updating item selection
 */
class RefundItemConsumer implements Consumer {
    private final RefundGoodsServiceImpl refundService;
    private final List goodsItems;

    public RefundItemConsumer(RefundGoodsServiceImpl refundService, List goodsItems) {
        this.refundService = refundService;
        this.goodsItems = goodsItems;
    }

    @Override
    public void accept(Object data) {
        // The same goodsItems list is passed on every call, so updates made by updateItemSelection
        // across many accepted items all land on one list.
        refundService.updateItemSelection(goodsItems, (BatchSelectGoodsItem) data);
    }
}
