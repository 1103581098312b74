/*
 * Error handler of the startDiscovery subscription. It passes the error to onRegisterError for
 * monitor logging.
 */
package com.sankuai.ng.account.waiter.discover;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) throws Exception {
        DeviceDiscoverManager.onRegisterError(throwable);
    }
}
