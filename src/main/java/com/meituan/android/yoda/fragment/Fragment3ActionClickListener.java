/*
 * Click listener that carries a FaceDetectionLoginFragment$3 owner and a text, and on each click
 * passes both with the clicked view to FaceDetectionLoginFragment$3.access$26700. The text is
 * fixed by create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class Fragment3ActionClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$3 owner;
    private final String text;

    private Fragment3ActionClickListener(FaceDetectionLoginFragment$3 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$3 owner, String text) {
        return new Fragment3ActionClickListener(owner, text);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$3.access$26700(owner, text, view);
    }

}
