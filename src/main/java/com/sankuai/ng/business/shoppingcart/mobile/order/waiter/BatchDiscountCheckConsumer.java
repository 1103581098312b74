/*
 * Stream consumer that hands each batch-selected goods item, with the discount check service given
 * at construction, to the presenter's initTransferGoodsItem.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchDiscountCheckConsumer implements com.annimon.stream.function.Consumer {

    private final WaiterOrderDetailPresenter presenter;
    private final IDiscountCheckService discountCheckService;

    public BatchDiscountCheckConsumer(WaiterOrderDetailPresenter presenter, IDiscountCheckService discountCheckService) {
        this.presenter = presenter;
        this.discountCheckService = discountCheckService;
    }

    @Override
    public void accept(Object item) {
        // The raw Consumer receives Object, so the cast throws ClassCastException for any element
        // that is not a BatchSelectGoodsItem.
        presenter.initTransferGoodsItem(discountCheckService, (BatchSelectGoodsItem) item);
    }
}
