/*
 * Stateless consumer, shared through INSTANCE, that forwards each Throwable to
 * AbstractOrderCommonService.logThrowable.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class ThrowableLogConsumer2 implements Consumer<Throwable> {

    public static final ThrowableLogConsumer2 INSTANCE = new ThrowableLogConsumer2();

    @Override
    public void accept(Throwable throwable) {
        AbstractOrderCommonService.logThrowable(throwable);
    }
}
