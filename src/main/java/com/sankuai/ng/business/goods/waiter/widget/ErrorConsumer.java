/*
 * Routes RxJava error callbacks to GoodsHeaderView.showError through one shared stateless
 * instance, which logs the failure and shows a toast.
 */
package com.sankuai.ng.business.goods.waiter.widget;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        GoodsHeaderView.showError(throwable);
    }
}
