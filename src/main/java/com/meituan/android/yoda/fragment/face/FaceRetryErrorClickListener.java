/*
 * Handles the retry button of the fallback error dialog that
 * FaceSubFragment2ResultCallback.onError builds. It closes the dialog, clears showingError and
 * returns the fragment to its errorStep. It then passes the request code (stored here as message)
 * and the error on to the parent's result callback.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

import com.meituan.android.yoda.retrofit.Error;

final class FaceRetryErrorClickListener implements OnClickListener {
    private final FaceSubFragment2ResultCallback fragment;
    private final String message;
    private final Error error;

    private FaceRetryErrorClickListener(FaceSubFragment2ResultCallback fragment, String message, Error error) {
        this.fragment = fragment;
        this.message = message;
        this.error = error;
    }

    public static OnClickListener create(FaceSubFragment2ResultCallback fragment, String message, Error error) {
        return new FaceRetryErrorClickListener(fragment, message, error);
    }

    public void onClick(View view) {
        this.fragment.fragment.dialog.dismiss();
        this.fragment.fragment.showingError = false;
        this.fragment.fragment.showStep(this.fragment.fragment.errorStep);
        // With no parent or no resultCallback, the error is dropped after the dialog and step are
        // reset.
        if(this.fragment.fragment.parent != null && this.fragment.fragment.parent.resultCallback != null) {
            this.fragment.fragment.parent.resultCallback.onError(this.message, this.error);
        }
    }
}
