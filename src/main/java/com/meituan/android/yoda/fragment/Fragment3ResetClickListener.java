/*
 * Click listener that forwards each click, with the view, to
 * FaceDetectionLoginFragment$3.access$26200 for the owner passed to create, keeping no state
 * beyond that owner.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class Fragment3ResetClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$3 owner;

    private Fragment3ResetClickListener(FaceDetectionLoginFragment$3 owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$3 owner) {
        return new Fragment3ResetClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$3.access$26200(owner, view);
    }

}
