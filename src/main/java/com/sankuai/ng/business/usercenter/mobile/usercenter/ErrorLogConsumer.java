/*
 * Untyped RxJava error Consumer that casts each value to Throwable and logs it through
 * LogHelper.logError; it holds no state, so one shared INSTANCE is reused.
 */
package com.sankuai.ng.business.usercenter.mobile.usercenter;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Object value) {
        LogHelper.logError((Throwable) value);
    }
}
