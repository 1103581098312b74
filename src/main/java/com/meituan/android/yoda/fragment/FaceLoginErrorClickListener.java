/*
 * Click listener that binds a FaceDetectionLoginFragment to a text and an Error at create time
 * and, on each click, passes all three plus the clicked view to
 * FaceDetectionLoginFragment.access$29400.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

import com.meituan.android.yoda.retrofit.Error;

final class FaceLoginErrorClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment fragment;
    /**
     * text and error are fixed when the listener is made, so every click passes the same pair.
     */
    private final String text;
    private final Error error;

    private FaceLoginErrorClickListener(FaceDetectionLoginFragment fragment, String text, Error error) {
        this.fragment = fragment;
        this.text = text;
        this.error = error;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment fragment, String text, Error error) {
        return new FaceLoginErrorClickListener(fragment, text, error);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment.access$29400(fragment, text, error, view);
    }

}
