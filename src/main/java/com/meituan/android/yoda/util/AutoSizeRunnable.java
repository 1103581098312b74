/*
 * Wraps a TextSizeHelper in a Runnable whose run passes it to the static TextSizeHelper.autoSize,
 * so that call can be posted or scheduled rather than made at once.
 */
package com.meituan.android.yoda.util;

final class AutoSizeRunnable implements Runnable {
    private final TextSizeHelper customDiscountParam;

    private AutoSizeRunnable(TextSizeHelper customDiscountParam) {
        this.customDiscountParam = customDiscountParam;
    }

    public static Runnable create(TextSizeHelper customDiscountParam) {
        return new AutoSizeRunnable(customDiscountParam);
    }

    @Override
    public void run() {
        TextSizeHelper.autoSize(customDiscountParam);
    }
}
