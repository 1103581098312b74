/*
 * Click listener storing a single FaceDetectionSubFragment2$2. It routes every click, with the
 * clicked view, to the static access$26200 on that class. New instances come only from create,
 * because the constructor is private.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;

final class FaceClickListenerOwner implements View.OnClickListener {
    private final FaceDetectionSubFragment2$2 fragment;

    private FaceClickListenerOwner(FaceDetectionSubFragment2$2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FaceDetectionSubFragment2$2 fragment) {
        return new FaceClickListenerOwner(fragment);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionSubFragment2$2.access$26200(fragment, view);
    }
}
