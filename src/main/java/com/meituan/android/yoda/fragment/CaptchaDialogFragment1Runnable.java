package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Runnable holding a CaptchaDialogFragment; run() opens the soft keyboard on its input field once a
 * new captcha image has loaded.
 */
final class CaptchaDialogFragment1Runnable implements Runnable {
    private final CaptchaDialogFragment fragment;

    private CaptchaDialogFragment1Runnable(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CaptchaDialogFragment fragment) {
        return new CaptchaDialogFragment1Runnable(fragment);
    }

    @Override
    public void run() {
        ViewUtils2.showSoftInput2(fragment.inputEdit);
    }
}
