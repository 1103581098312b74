/*
 * Posted when the upload-failure dialog's retry button is pressed. It closes the dialog, clears
 * showingError and resets the fragment, which it reaches through the
 * FaceSubFragment2UploadFailRunnable that built the dialog.
 */
package com.meituan.android.yoda.fragment.face;

final class FaceSubFragment2PreviewRunnable implements Runnable {
    private final FaceSubFragment2UploadFailRunnable fragment;

    private FaceSubFragment2PreviewRunnable(FaceSubFragment2UploadFailRunnable fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceSubFragment2UploadFailRunnable fragment) {
        return new FaceSubFragment2PreviewRunnable(fragment);
    }

    public void run() {
        this.fragment.fragment.dialog.dismiss();
        this.fragment.fragment.showingError = false;
        this.fragment.fragment.reset();
    }
}
