/*
 * Shows the image-upload-failure dialog on the fragment's shared dialog after hiding progress. The
 * user can retry or cancel, and both choices clear the busy flag. No dialog is shown when the
 * dialog is null.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;

class FaceLoginUploadFailRunnable implements Runnable {

    final FaceDetectionLoginFragment fragment;

    FaceLoginUploadFailRunnable(final FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.hideProgress();
        if (this.fragment.dialog != null) {
            if (this.fragment.dialog.isShowing()) {
                this.fragment.dialog.dismiss();
            }
            this.fragment.dialog.setMessage(YodaUtils.getString2(R.string.yoda_face_verify_image_upload_fail_message), 17.0f).setTitleVisibility(8)
                    .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17, view -> this.fragment.handler.post(() -> {
                        this.fragment.dialog.dismiss();
                        this.fragment.busy = false;
                        this.fragment.retry();
                    }))
                    .setNegativeButton(this.fragment.cancelText, 17, view -> {
                        this.fragment.dialog.dismiss();
                        this.fragment.busy = false;
                        this.fragment.performAction(this.fragment.cancelAction);
                    })
                    .setIcons(null).show();
        }
    }
}
