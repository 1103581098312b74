/*
 * Click listener that forwards each click, with the clicked view, to
 * FaceDetectionLoginFragment.access$30300 for the fragment captured by create, which is the only
 * way to build one.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class FaceLoginClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment fragment;

    private FaceLoginClickListener(FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment fragment) {
        return new FaceLoginClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment.access$30300(fragment, view);
    }

}
