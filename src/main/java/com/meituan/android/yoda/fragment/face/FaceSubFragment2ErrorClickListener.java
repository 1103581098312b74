/*
 * Click listener that fixes a FaceDetectionSubFragment2, a message and an Error at create time. On
 * each click it replays all three, plus the clicked view, into
 * FaceDetectionSubFragment2.access$30400. Because the values are bound at creation, a listener
 * keeps reporting the error it was made for.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

import com.meituan.android.yoda.retrofit.Error;

final class FaceSubFragment2ErrorClickListener implements OnClickListener {

    private final FaceDetectionSubFragment2 fragment;
    private final String message;
    private final Error error;

    private FaceSubFragment2ErrorClickListener(FaceDetectionSubFragment2 fragment, String message, Error error) {
        this.fragment = fragment;
        this.message = message;
        this.error = error;
    }

    public static OnClickListener create(FaceDetectionSubFragment2 fragment, String message, Error error) {
        return new FaceSubFragment2ErrorClickListener(fragment, message, error);
    }

    public void onClick(View view) {
        FaceDetectionSubFragment2.access$30400(this.fragment, this.message, this.error, view);
    }
}
