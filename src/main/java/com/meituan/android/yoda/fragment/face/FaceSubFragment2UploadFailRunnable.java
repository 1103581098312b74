/*
 * Shows the image-upload-failure prompt on FaceDetectionSubFragment2. It hides progress, closes
 * any open dialog, and reuses that dialog with retry and cancel buttons. Their listeners reach the
 * fragment through this object's fragment field.
 */
package com.meituan.android.yoda.fragment.face;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;

class FaceSubFragment2UploadFailRunnable implements Runnable {

    final FaceDetectionSubFragment2 fragment;

    FaceSubFragment2UploadFailRunnable(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideProgress();
        // Without a dialog object, only the progress is hidden and the failure is not shown.
        if (fragment.dialog != null) {
            if (fragment.dialog.isShowing()) {
                fragment.dialog.dismiss();
            }
            fragment.dialog
                    .setMessage(YodaUtils.getString2(R.string.yoda_face_verify_image_upload_fail_message), 17.0F)
                    .setTitleVisibility(8)
                    .setPositiveButton(YodaUtils.getString2(R.string.yoda_face_verify_retry), 17,
                            FaceSubFragment2Retry1ClickListener.create(this))
                    .setNegativeButton(fragment.cancelText, 17,
                            FaceSubFragment2Cancel1ClickListener.create(this))
                    .setIcons(null).show();
        }
    }
}
