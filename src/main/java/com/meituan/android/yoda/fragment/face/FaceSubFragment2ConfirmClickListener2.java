/*
 * Negative button of the dialog that onError shows when handleWithDialog accepts the error. It
 * closes the dialog, notifies the parent's retry listener if one exists, and shows the fragment's
 * current step.
 */
package com.meituan.android.yoda.fragment.face;

import android.view.View;
import android.view.View.OnClickListener;

final class FaceSubFragment2ConfirmClickListener2 implements OnClickListener {
    private final FaceSubFragment2ResultCallback fragment;

    private FaceSubFragment2ConfirmClickListener2(FaceSubFragment2ResultCallback fragment) {
        this.fragment = fragment;
    }

    public static OnClickListener create(FaceSubFragment2ResultCallback fragment) {
        return new FaceSubFragment2ConfirmClickListener2(fragment);
    }

    public void onClick(View view) {
        // showingError is set true and then cleared two lines later, so it ends false once dismiss
        // returns.
        this.fragment.fragment.showingError = true;
        this.fragment.fragment.dialog.dismiss();
        this.fragment.fragment.showingError = false;
        if(this.fragment.fragment.parent != null) {
            if(this.fragment.fragment.parent.retryListener != null) {
                this.fragment.fragment.parent.notifyRetry();
            }
        }

        this.fragment.fragment.showStep(this.fragment.fragment.step);
    }
}
