/*
 * Click listener bound to one FaceDetectionSubFragment1. It forwards each click, with the clicked
 * view, to FaceDetectionSubFragment1.access$26200. The private constructor leaves create as the
 * only way to build one.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment1ActionClickListener implements OnClickListener {
    private final FaceDetectionSubFragment1 fragment;

    private FaceSubFragment1ActionClickListener(FaceDetectionSubFragment1 fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceDetectionSubFragment1 fragment) {
        return new FaceSubFragment1ActionClickListener(fragment);
    }

    public void onClick(View view) {
        FaceDetectionSubFragment1.access$26200(this.fragment, view);
    }
}
