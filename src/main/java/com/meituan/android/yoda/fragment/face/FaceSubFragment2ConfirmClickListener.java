/*
 * Click listener bound to one FaceDetectionSubFragment2. It forwards each click and its view to
 * FaceDetectionSubFragment2.access$29800, and can only be built through create.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment2ConfirmClickListener implements OnClickListener {

    private final FaceDetectionSubFragment2 fragment;

    private FaceSubFragment2ConfirmClickListener(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceDetectionSubFragment2 fragment) {
        return new FaceSubFragment2ConfirmClickListener(fragment);
    }

    public void onClick(View view) {
        FaceDetectionSubFragment2.access$29800(this.fragment, view);
    }
}
