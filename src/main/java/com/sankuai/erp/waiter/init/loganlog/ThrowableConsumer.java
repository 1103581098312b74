/*
 * Error handler for the account-event subscription in LoganInitHelper.init; each throwable from
 * that stream is handed to LogUtils.error.
 */
package com.sankuai.erp.waiter.init.loganlog;

import com.sankuai.erp.base.service.utils.LogUtils;

import io.reactivex.functions.Consumer;

class ThrowableConsumer implements Consumer<Throwable> {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override
    public void accept(Throwable throwable) {
        LogUtils.error(throwable);
    }
}
