/*
 * Runnable that hands its bound FaceDetectionSubFragment2 to
 * FaceDetectionSubFragment2.access$29300 on each run. It keeps no other state, so it can be
 * reposted.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceSubFragment2StopRunnable implements Runnable {
    private final FaceDetectionSubFragment2 fragment;

    private FaceSubFragment2StopRunnable(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionSubFragment2 fragment) {
        return new FaceSubFragment2StopRunnable(fragment);
    }

    public void run() {
        FaceDetectionSubFragment2.access$29300(this.fragment);
    }
}
