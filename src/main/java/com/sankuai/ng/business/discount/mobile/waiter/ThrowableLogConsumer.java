/*
 * The error handler for the role permission query in chooseDiscountGoods. It forwards each
 * throwable to DiscountModuleServiceImpl.logCancelError to be logged.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import io.reactivex.functions.Consumer;

class ThrowableLogConsumer implements Consumer {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    ThrowableLogConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Errors are only logged here and not rethrown.
        DiscountModuleServiceImpl.logCancelError((Throwable) throwable);
    }
}
