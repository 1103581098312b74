/*
 * Click listener that forwards each click, with its view, to
 * FaceDetectionLoginFragment$4.access$25900 for the owner given to create; it keeps only that
 * owner.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class Fragment4CloseClickListener implements View.OnClickListener {

    private final FaceDetectionLoginFragment$4 owner;

    private Fragment4CloseClickListener(FaceDetectionLoginFragment$4 owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(FaceDetectionLoginFragment$4 owner) {
        return new Fragment4CloseClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        FaceDetectionLoginFragment$4.access$25900(owner, view);
    }

}
