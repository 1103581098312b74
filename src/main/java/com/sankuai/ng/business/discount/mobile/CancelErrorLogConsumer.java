/*
 * Stateless RxJava error consumer for the cancel-custom-discount permission step; it passes each
 * throwable to logCancelError, which logs and toasts it.
 */
package com.sankuai.ng.business.discount.mobile;

import io.reactivex.functions.Consumer;

class CancelErrorLogConsumer implements Consumer<Throwable> {

    public static final CancelErrorLogConsumer INSTANCE = new CancelErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        MobileDiscountBaseServiceImpl.logCancelError(throwable);
    }
}
