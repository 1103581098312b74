/*
 * Base runtime failure for the payment flow. It carries two flags: refresh the checkout page, and
 * already handled by the checkout side. Both stay false unless a constructor or setter sets them.
 * The wrapping constructor instead keeps the original throwable and takes its message from the
 * root cause.
 */
package com.sankuai.ng.checkout.service.common.exception;

import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;

public class PayBaseException extends RuntimeException {
    private boolean mNeedRefreshCheckoutPage = false;
    //收银侧是否已经处理异常
    private boolean mHasBeenHandle = false;

    private Throwable origin;

    public PayBaseException() {
    }

    public PayBaseException(String message) {
        super(message);
    }

    public PayBaseException(String message, boolean needRefreshCheckoutPage, boolean hasBeenHandle) {
        super(message);

        this.mNeedRefreshCheckoutPage = needRefreshCheckoutPage;
        this.mHasBeenHandle = hasBeenHandle;
    }

    public PayBaseException(Throwable origin) {
        // The message comes from the deepest cause, so a RuntimeException wrapping an ApiException
        // yields that ApiException's error message; both flags stay false here.
        super(ThrowableUtils.extractMessage(origin));
        this.origin = origin;
    }

    public boolean isNeedRefreshCheckoutPage() {
        return mNeedRefreshCheckoutPage;
    }

    public void setNeedRefreshCheckoutPage(boolean mNeedRefreshCheckoutPage) {
        this.mNeedRefreshCheckoutPage = mNeedRefreshCheckoutPage;
    }

    public boolean isHasBeenHandle() {
        return mHasBeenHandle;
    }

    public void setHasBeenHandle(boolean mHasBeenHandle) {
        this.mHasBeenHandle = mHasBeenHandle;
    }

    public Throwable getOrigin() {
        return origin;
    }
}
