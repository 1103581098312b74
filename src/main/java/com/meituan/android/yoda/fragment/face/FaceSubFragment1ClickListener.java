/*
 * Click listener holding one FaceDetectionSubFragment1. It forwards every click and its view to
 * FaceDetectionSubFragment1.access$26100, and is built only through the static create factory.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment1ClickListener implements OnClickListener {
    private final FaceDetectionSubFragment1 fragment;

    private FaceSubFragment1ClickListener(FaceDetectionSubFragment1 fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceDetectionSubFragment1 fragment) {
        return new FaceSubFragment1ClickListener(fragment);
    }

    public void onClick(View view) {
        FaceDetectionSubFragment1.access$26100(this.fragment, view);
    }
}
