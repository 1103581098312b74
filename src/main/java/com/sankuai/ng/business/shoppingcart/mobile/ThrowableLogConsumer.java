/*
 * Stateless RxJava Consumer that casts each item to Throwable and hands it to
 * AbstractOrderCommonService.logThrowable; it is shared through INSTANCE.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class ThrowableLogConsumer implements Consumer<Object> {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    public ThrowableLogConsumer() {}

    @Override
    public void accept(Object o) {
        AbstractOrderCommonService.logThrowable((Throwable) o);
    }
}
