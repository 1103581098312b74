package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Holds a SmsFragment; run() opens the soft keyboard on the code field.
 */
final class SmsFragment3Runnable implements Runnable {
    private final SmsFragment fragment;

    private SmsFragment3Runnable(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SmsFragment fragment) {
        return new SmsFragment3Runnable(fragment);
    }

    @Override
    public void run() {
        ViewUtils2.showSoftInput2(fragment.codeEditText);
    }
}
