/*
 * Click listener that passes the FaceDetectionLoginFragment given to create, together with the
 * clicked view, to FaceDetectionLoginFragment.access$29700 on every click; the listener holds the
 * fragment for as long as the listener itself is referenced.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class FaceLoginCancelClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment fragment;

    private FaceLoginCancelClickListener(FaceDetectionLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment fragment) {
        return new FaceLoginCancelClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment.access$29700(fragment, view);
    }

}
