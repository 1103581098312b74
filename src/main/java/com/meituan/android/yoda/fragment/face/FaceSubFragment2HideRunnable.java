/*
 * Runnable that passes its bound FaceDetectionSubFragment2 to
 * FaceDetectionSubFragment2.access$28800 on each run. It holds no other state, so the same
 * instance can be posted again.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceSubFragment2HideRunnable implements Runnable {
    private final FaceDetectionSubFragment2 fragment;

    private FaceSubFragment2HideRunnable(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionSubFragment2 fragment) {
        return new FaceSubFragment2HideRunnable(fragment);
    }

    public void run() {
        FaceDetectionSubFragment2.access$28800(this.fragment);
    }
}
