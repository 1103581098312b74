/*
 * Runnable that calls start() on the FaceDetectionLoginFragment captured by create each time it
 * runs, letting the start be scheduled instead of called at once.
 */
package com.meituan.android.yoda.fragment;

final class FaceLoginStartRunnable implements Runnable {

    private final FaceDetectionLoginFragment fragment;

    private FaceLoginStartRunnable(FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionLoginFragment fragment) {
        return new FaceLoginStartRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.start();
    }

}
