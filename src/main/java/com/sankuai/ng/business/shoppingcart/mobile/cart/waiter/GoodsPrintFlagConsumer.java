/*
 * Stream API consumer that calls the static updateGoodsPrintFlag for each IGoods, passing every
 * item the same isHandlePrintPolicy flag fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsPrintFlagConsumer implements com.annimon.stream.function.Consumer {
    private final boolean arg$isHandlePrintPolicy;

    public GoodsPrintFlagConsumer(boolean isHandlePrintPolicy) {
        this.arg$isHandlePrintPolicy = isHandlePrintPolicy;
    }

    @Override
    public void accept(Object value) {
        ShoppingCartPresenter.updateGoodsPrintFlag(this.arg$isHandlePrintPolicy, (IGoods) value);
    }
}
