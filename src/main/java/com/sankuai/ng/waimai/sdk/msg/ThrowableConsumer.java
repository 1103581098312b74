package com.sankuai.ng.waimai.sdk.msg;

import io.reactivex.functions.Consumer;

/**
 * Keeps no state and only forwards to onRegisterError, so the shared INSTANCE can be reused.
 */
class ThrowableConsumer implements Consumer<Throwable> {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    public ThrowableConsumer() {}

    @Override
    public void accept(Throwable throwable) {
        WmMsgCenterManager.onRegisterError(throwable);
    }
}
