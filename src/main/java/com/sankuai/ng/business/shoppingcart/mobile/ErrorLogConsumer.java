/*
 * Stateless error consumer, shared through INSTANCE, that hands each Throwable to
 * AbstractOrderCommonService.showOperationError for display.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        AbstractOrderCommonService.showOperationError(throwable);
    }
}
