/*
 * Completion listener for the bank-card fragment that only writes a debug log line under the
 * fragment's logTag when completion is reported, changing no view or fragment state.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;
import android.util.Log;

final class CompleteBankCardVoidCallback implements CompleteListener {
    private final CompleteBankCardFragment fragment;

    private CompleteBankCardVoidCallback(CompleteBankCardFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(CompleteBankCardFragment fragment) {
        return new CompleteBankCardVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        Log.d(fragment.logTag, "keyEnter: ");
    }
}
