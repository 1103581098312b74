/*
 * Wraps a TextSizeHelper in a Runnable whose run passes it to the static TextSizeHelper.dismiss,
 * so that call can be posted or scheduled rather than made at once.
 */
package com.meituan.android.yoda.util;

final class DismissRunnable implements Runnable {
    private final TextSizeHelper customDiscountParam;

    private DismissRunnable(TextSizeHelper customDiscountParam) {
        this.customDiscountParam = customDiscountParam;
    }

    public static Runnable create(TextSizeHelper customDiscountParam) {
        return new DismissRunnable(customDiscountParam);
    }

    @Override
    public void run() {
        TextSizeHelper.dismiss(customDiscountParam);
    }
}
