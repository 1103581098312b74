/*
 * Completion listener that calls the voice fragment's clearInputFocus each time completion is
 * reported.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class VoiceFragmentVoidCallback implements CompleteListener {
    private final VoiceFragment fragment;

    private VoiceFragmentVoidCallback(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(VoiceFragment fragment) {
        return new VoiceFragmentVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.clearInputFocus();
    }
}
