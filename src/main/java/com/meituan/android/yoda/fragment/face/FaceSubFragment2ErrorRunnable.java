/*
 * Delayed task that FaceSubFragment2ResultCallback.onSuccess posts when livenessAction is missing,
 * empty or unparsable. It sends an Error with code -1 and a fixed message to the parent's result
 * callback. The request code stored as message goes along with it.
 */
package com.meituan.android.yoda.fragment.face;

import com.meituan.android.yoda.retrofit.Error;

final class FaceSubFragment2ErrorRunnable implements Runnable {
    private final FaceSubFragment2ResultCallback fragment;
    private final String message;

    private FaceSubFragment2ErrorRunnable(FaceSubFragment2ResultCallback fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public static Runnable create(FaceSubFragment2ResultCallback fragment, String message) {
        return new FaceSubFragment2ErrorRunnable(fragment, message);
    }

    public void run() {
        if (this.fragment.fragment.parent != null && this.fragment.fragment.parent.resultCallback != null) {
            this.fragment.fragment.parent.resultCallback.
                    onError(this.message, new Error(-1, "参数错误"));
        }
    }
}
