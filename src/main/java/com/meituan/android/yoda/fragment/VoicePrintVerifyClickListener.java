/*
 * Click listener that reports the voiceprint fragment's verify type and then asks the fragment to
 * switch verification.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class VoicePrintVerifyClickListener implements View.OnClickListener {
    private final VoicePrintVerifyFragment fragment;

    private VoicePrintVerifyClickListener(VoicePrintVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VoicePrintVerifyFragment fragment) {
        return new VoicePrintVerifyClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The callback is notified before onSwitchVerify runs, with getVerifyType read separately
        // for each call.
        fragment.valueCallback.onValue(fragment.getVerifyType());
        fragment.onSwitchVerify(fragment.requestCode, fragment.getVerifyType(), fragment.getArguments());
    }
}
