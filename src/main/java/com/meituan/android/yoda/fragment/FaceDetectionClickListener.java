/*
 * Click listener that hands a FaceDetectionFragment's verify type to its valueCallback and then
 * calls onSwitchVerify with the fragment's requestCode, that same type and its arguments. The
 * callback is always notified before the switch begins.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class FaceDetectionClickListener implements View.OnClickListener {

    private final FaceDetectionFragment fragment;

    private FaceDetectionClickListener(FaceDetectionFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FaceDetectionFragment fragment) {
        return new FaceDetectionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.valueCallback.onValue(fragment.getVerifyType());
        fragment.onSwitchVerify(fragment.requestCode, fragment.getVerifyType(), fragment.getArguments());
    }

}
