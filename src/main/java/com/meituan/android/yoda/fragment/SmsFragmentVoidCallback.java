/*
 * Completion listener that calls the SMS fragment's resetSendCodeButton each time completion is
 * reported, putting the send-code button back into its reset state.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class SmsFragmentVoidCallback implements CompleteListener {
    private final SmsFragment fragment;

    private SmsFragmentVoidCallback(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(SmsFragment fragment) {
        return new SmsFragmentVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.resetSendCodeButton();
    }
}
