/*
 * Stateless CompleteListener kept as one shared instance. onComplete only calls the static
 * FaceDetectionSubFragment1.access$26700, so no fragment reference is held and the same object can
 * be handed out repeatedly.
 */
package com.meituan.android.yoda.fragment.face;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class FaceSubFragment1ActionCallback implements CompleteListener {
    private static final FaceSubFragment1ActionCallback INSTANCE = new FaceSubFragment1ActionCallback();

    private FaceSubFragment1ActionCallback() {
    }

    public static CompleteListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onComplete() {
        FaceDetectionSubFragment1.access$26700();
    }
}
