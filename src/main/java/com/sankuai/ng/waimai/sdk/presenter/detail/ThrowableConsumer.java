/*
 * Casts each error it receives to Throwable and passes it to DetailPresenter's static
 * onOrderMessageError. It holds no state, so the shared INSTANCE can serve any subscriber.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import io.reactivex.functions.Consumer;

class ThrowableConsumer implements Consumer {


    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    public ThrowableConsumer() {
    }

    @Override
    public void accept(Object o) throws Exception {
        DetailPresenter.onOrderMessageError((Throwable) o);
    }
}
