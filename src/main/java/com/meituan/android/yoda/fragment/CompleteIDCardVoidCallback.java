/*
 * Completion listener for the ID-card fragment that only writes a debug log line under the
 * fragment's logTag, leaving all views and fragment state unchanged.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;
import android.util.Log;

final class CompleteIDCardVoidCallback implements CompleteListener {
    private final CompleteIDCardFragment fragment;

    private CompleteIDCardVoidCallback(CompleteIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(CompleteIDCardFragment fragment) {
        return new CompleteIDCardVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        Log.d(fragment.logTag, "keyEnter: ");
    }
}
