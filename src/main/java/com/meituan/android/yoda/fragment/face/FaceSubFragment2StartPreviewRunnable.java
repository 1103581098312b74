/*
 * Posted by FaceSubFragment2ResultCallback.onSuccess 200 ms after setup. It starts the liveness
 * camera preview and records lastPreviewTime.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceSubFragment2StartPreviewRunnable implements Runnable {
    private final FaceSubFragment2ResultCallback fragment;

    private FaceSubFragment2StartPreviewRunnable(FaceSubFragment2ResultCallback fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceSubFragment2ResultCallback fragment) {
        return new FaceSubFragment2StartPreviewRunnable(fragment);
    }

    public void run() {
        try {
            this.fragment.fragment.livenessView.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recorded even when startPreview threw, because that exception is only logged.
        this.fragment.fragment.lastPreviewTime = System.currentTimeMillis();
    }
}
