/*
 * Runnable that calls FaceDetectionLoginFragment.access$29200 on the fragment given to create each
 * time it is run; it carries no other state.
 */
package com.meituan.android.yoda.fragment;

final class FaceLoginReloadRunnable implements Runnable {

    private final FaceDetectionLoginFragment fragment;

    private FaceLoginReloadRunnable(FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionLoginFragment fragment) {
        return new FaceLoginReloadRunnable(fragment);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment.access$29200(fragment);
    }

}
