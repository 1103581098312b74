/*
 * Checked-change listener bound to one FaceDetectionSubFragment1. It passes the compound button
 * and its new checked state straight to FaceDetectionSubFragment1.access$26600. It holds nothing
 * but the fragment, so each fragment gets its own instance from create.
 */
package com.meituan.android.yoda.fragment.face;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class FaceSubFragment1CheckedListener implements OnCheckedChangeListener {
    private final FaceDetectionSubFragment1 fragment;

    private FaceSubFragment1CheckedListener(FaceDetectionSubFragment1 fragment) {
        this.fragment = fragment;
    }

    public static OnCheckedChangeListener create(FaceDetectionSubFragment1 fragment) {
        return new FaceSubFragment1CheckedListener(fragment);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FaceDetectionSubFragment1.access$26600(this.fragment, buttonView, isChecked);
    }
}
