/*
 * Wraps a call to startLiveness on the bound FaceDetectionSubFragment2 in a Runnable, so it can be
 * posted or delayed on a Handler.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceSubFragment2ForceRunnable implements Runnable {
    private final FaceDetectionSubFragment2 fragment;

    private FaceSubFragment2ForceRunnable(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionSubFragment2 fragment) {
        return new FaceSubFragment2ForceRunnable(fragment);
    }

    public void run() {
        this.fragment.startLiveness();
    }
}
