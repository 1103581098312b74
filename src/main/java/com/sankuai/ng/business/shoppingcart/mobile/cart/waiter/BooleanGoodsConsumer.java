package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Sets the kitchen print flag of each goods.
 */
class BooleanGoodsConsumer implements com.annimon.stream.function.Consumer<IGoods> {
    private final boolean printKitchen;

    BooleanGoodsConsumer(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    @Override
    public void accept(IGoods goods) {
        ShoppingCartPresenter.updateGoodsPrintFlag(printKitchen, goods);
    }
}
