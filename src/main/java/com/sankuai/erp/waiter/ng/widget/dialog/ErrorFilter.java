package com.sankuai.erp.waiter.ng.widget.dialog;

import com.sankuai.erp.base.service.utils.LogUtils;

import rx.functions.Action1;

/**
 * Logs a failed request before the error reaches the subscriber's error handler.
 */
final class ErrorFilter implements Action1<Throwable> {
    static final ErrorFilter INSTANCE = new ErrorFilter();

    private ErrorFilter() {
    }

    @Override
    public void call(Throwable throwable) {
        LogUtils.info("WelcomeDialogFragment", "request failed: " + throwable);
    }
}
