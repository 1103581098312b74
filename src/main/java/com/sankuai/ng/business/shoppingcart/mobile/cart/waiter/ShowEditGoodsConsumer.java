/*
 * RxJava 2 consumer that calls the captured presenter's isMandatoryOrDiscounted for each IGoods.
 * Any Throwable from that call, checked or not, leaves accept unwrapped even though accept
 * declares no throws clause.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ShowEditGoodsConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public ShowEditGoodsConsumer(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        try {
            this.arg$presenter.isMandatoryOrDiscounted((IGoods) value);
        } catch (Throwable error) {
            // rethrow never returns, and its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
