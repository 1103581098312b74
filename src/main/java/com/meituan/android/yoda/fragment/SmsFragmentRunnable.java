/*
 * Runnable that focuses the SMS fragment's phone field and then opens the soft keyboard on it, so
 * the keyboard has a focused view to type into.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

final class SmsFragmentRunnable implements Runnable {
    private final SmsFragment fragment;

    private SmsFragmentRunnable(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SmsFragment fragment) {
        return new SmsFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.phoneEditText.requestFocus();
        ViewUtils2.showSoftInput2(fragment.phoneEditText);
    }
}
