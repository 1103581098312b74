/*
 * Keeps the parent's face detection behavior and reports a different verify type.
 */
package com.meituan.android.yoda.fragment;

public class FaceDetectionFragment2 extends FaceDetectionFragment {
    @Override
    int getVerifyType() {
        return 109;
    }
}
