/*
 * A single shared CompleteListener whose onComplete only writes a debug log line under the
 * VoicePrintSubFragment1 tag. VoicePrintSubFragment1 hands this instance to bindChooseOtherType.
 */
package com.meituan.android.yoda.fragment.voiceprint;

import android.util.Log;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class VerifyCallbackHolder implements CompleteListener {
    private static final VerifyCallbackHolder instance = new VerifyCallbackHolder();

    private VerifyCallbackHolder() {
    }

    public static CompleteListener getInstance() {
        return instance;
    }

    @Override
    public void onComplete() {
        Log.d("VoicePrintSubFragment1", "onEvent: ");
    }
}
