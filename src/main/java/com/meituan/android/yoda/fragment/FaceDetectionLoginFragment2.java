/*
 * A face-login fragment that differs from its parent only by reporting verify type 109.
 */
package com.meituan.android.yoda.fragment;

public class FaceDetectionLoginFragment2 extends FaceDetectionLoginFragment {

    @Override
    int getVerifyType() {
        return 109;
    }
}
