/*
 * Completion listener that calls the voice fragment's resetSendCodeButton each time completion is
 * reported, putting the send-code button back into its reset state.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class VoiceFragmentResetCallback implements CompleteListener {
    private final VoiceFragment fragment;

    private VoiceFragmentResetCallback(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(VoiceFragment fragment) {
        return new VoiceFragmentResetCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.resetSendCodeButton();
    }
}
