/*
 * Click listener bound to one FaceDetectionSubFragment2. It forwards each click and the clicked
 * view to FaceDetectionSubFragment2.access$29200, and create is its only factory.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment2BackClickListener implements OnClickListener {
    private final FaceDetectionSubFragment2 fragment;

    private FaceSubFragment2BackClickListener(FaceDetectionSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceDetectionSubFragment2 fragment) {
        return new FaceSubFragment2BackClickListener(fragment);
    }

    public void onClick(View view) {
        FaceDetectionSubFragment2.access$29200(this.fragment, view);
    }
}
