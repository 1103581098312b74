/*
 * Retry button of the upload-failure dialog. Instead of acting inline, it posts a
 * FaceSubFragment2PreviewRunnable to the fragment's handler, so the dismissal and reset run after
 * the click returns.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment2Retry1ClickListener implements OnClickListener {
    private final FaceSubFragment2UploadFailRunnable fragment;

    private FaceSubFragment2Retry1ClickListener(FaceSubFragment2UploadFailRunnable fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceSubFragment2UploadFailRunnable fragment) {
        return new FaceSubFragment2Retry1ClickListener(fragment);
    }

    public void onClick(View view) {
        this.fragment.fragment.handler.post(FaceSubFragment2PreviewRunnable.create(this.fragment));
    }
}
