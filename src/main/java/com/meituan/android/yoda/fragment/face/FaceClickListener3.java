/*
 * Click listener bound to one FaceDetectionSubFragment2$2. Each click hands that object and the
 * clicked view to the static access$26800. Instances can only be made through create, since the
 * constructor is private.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;

final class FaceClickListener3 implements View.OnClickListener {
    private final FaceDetectionSubFragment2$2 fragment;

    private FaceClickListener3(FaceDetectionSubFragment2$2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FaceDetectionSubFragment2$2 fragment) {
        return new FaceClickListener3(fragment);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionSubFragment2$2.access$26800(fragment, view);
    }
}
