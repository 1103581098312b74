/*
 * Handles the cancel button of the upload-failure dialog built by
 * FaceSubFragment2UploadFailRunnable. It closes the dialog, clears showingError and notifies the
 * parent of a retry when a retry listener is set.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment2Cancel1ClickListener implements OnClickListener {
    private final FaceSubFragment2UploadFailRunnable fragment;

    private FaceSubFragment2Cancel1ClickListener(FaceSubFragment2UploadFailRunnable fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceSubFragment2UploadFailRunnable fragment) {
        return new FaceSubFragment2Cancel1ClickListener(fragment);
    }

    public void onClick(View view) {
        this.fragment.fragment.dialog.dismiss();
        this.fragment.fragment.showingError = false;
        if(this.fragment.fragment.parent != null) {
            if(this.fragment.fragment.parent.retryListener != null) {
                this.fragment.fragment.parent.notifyRetry();
            }
        }

        // Runs even without a parent or retry listener, so the current step is shown again in
        // every case.
        this.fragment.fragment.showStep(this.fragment.fragment.step);
    }
}
