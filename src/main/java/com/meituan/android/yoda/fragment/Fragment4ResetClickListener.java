/*
 * Click listener that forwards each click, with its view, to
 * FaceDetectionLoginFragment$4.access$26100 for the owner given to create; it keeps only that
 * owner.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class Fragment4ResetClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$4 owner;

    private Fragment4ResetClickListener(FaceDetectionLoginFragment$4 owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$4 owner) {
        return new Fragment4ResetClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$4.access$26100(owner, view);
    }

}
