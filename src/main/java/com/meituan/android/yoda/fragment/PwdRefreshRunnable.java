/*
 * Runnable that requests focus for the PwdFragment's passwordInput, which is read when the
 * runnable runs.
 */
package com.meituan.android.yoda.fragment;

final class PwdRefreshRunnable implements Runnable {

    private final PwdFragment fragment;

    private PwdRefreshRunnable(PwdFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PwdFragment fragment) {
        return new PwdRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.passwordInput.requestFocus();
    }
}
