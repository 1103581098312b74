/*
 * Runnable that closes the fragment's dialog, clears showingError, stops the liveness camera
 * preview and only then resets the fragment. It reaches the fragment through a
 * FaceSubFragment2ResultCallback.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceStopPreviewRunnable implements Runnable {
    private final FaceSubFragment2ResultCallback fragment;

    private FaceStopPreviewRunnable(FaceSubFragment2ResultCallback fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceSubFragment2ResultCallback fragment) {
        return new FaceStopPreviewRunnable(fragment);
    }

    public void run() {
        this.fragment.fragment.dialog.dismiss();
        this.fragment.fragment.showingError = false;
        this.fragment.fragment.livenessView.stopPreview();
        this.fragment.fragment.reset();
    }
}
