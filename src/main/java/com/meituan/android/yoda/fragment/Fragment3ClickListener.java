/*
 * Click listener that forwards each click, with its view, to
 * FaceDetectionLoginFragment$3.access$26100 for the owner given to create; it holds no other
 * state.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class Fragment3ClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$3 owner;

    private Fragment3ClickListener(FaceDetectionLoginFragment$3 owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$3 owner) {
        return new Fragment3ClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$3.access$26100(owner, view);
    }

}
