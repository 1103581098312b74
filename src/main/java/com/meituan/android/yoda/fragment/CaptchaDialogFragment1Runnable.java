package com.meituan.android.yoda.fragment;

/**
 * Runnable holding a CaptchaDialogFragment$1 instance; run() calls its access$25900 with no
 * further argument.
 */
final class CaptchaDialogFragment1Runnable implements Runnable {
    private final CaptchaDialogFragment$1 fragment;

    private CaptchaDialogFragment1Runnable(CaptchaDialogFragment$1 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CaptchaDialogFragment$1 fragment) {
        return new CaptchaDialogFragment1Runnable(fragment);
    }

    @Override
    public void run() {
        CaptchaDialogFragment$1.access$25900(fragment);
    }
}
