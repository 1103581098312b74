/*
 * Runnable that moves input focus to the phone fragment's phone input each time it runs, without
 * opening the soft keyboard.
 */
package com.meituan.android.yoda.fragment;

final class CompletePhoneRunnable implements Runnable {
    private final CompletePhoneFragment fragment;

    private CompletePhoneRunnable(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CompletePhoneFragment fragment) {
        return new CompletePhoneRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.phoneInput.requestFocus();
    }
}
