/*
 * Runnable that, when run, calls FaceDetectionLoginFragment.access$28700 on the fragment captured
 * by create, so that call can be handed to code that runs it later.
 */
package com.meituan.android.yoda.fragment;

final class FaceLoginDismissRunnable implements Runnable {

    private final FaceDetectionLoginFragment fragment;

    private FaceLoginDismissRunnable(FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionLoginFragment fragment) {
        return new FaceLoginDismissRunnable(fragment);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment.access$28700(fragment);
    }

}
