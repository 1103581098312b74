/*
 * Wraps a TextSizeHelper in a Runnable whose run passes it to the static TextSizeHelper.retry, so
 * that call can be posted or scheduled rather than made at once.
 */
package com.meituan.android.yoda.util;

final class RetryRunnable implements Runnable {
    private final TextSizeHelper customDiscountParam;

    private RetryRunnable(TextSizeHelper customDiscountParam) {
        this.customDiscountParam = customDiscountParam;
    }

    public static Runnable create(TextSizeHelper customDiscountParam) {
        return new RetryRunnable(customDiscountParam);
    }

    @Override
    public void run() {
        TextSizeHelper.retry(customDiscountParam);
    }
}
