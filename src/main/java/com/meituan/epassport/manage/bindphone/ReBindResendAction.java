/*
 * Bridges the CountdownButton completion callback to the re-bind fragment, calling its
 * resetNewCountdown when the countdown reports that it has finished.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.CountdownButton;

class ReBindResendAction implements CountdownButton.CompletionCallback {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindResendAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        this.fragment.resetNewCountdown();
    }
}
