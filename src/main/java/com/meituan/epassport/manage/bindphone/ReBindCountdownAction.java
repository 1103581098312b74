/*
 * Bridges the CountdownButton completion callback to the re-bind fragment, calling its
 * resetOldCountdown when the countdown reports that it has finished.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.CountdownButton;

class ReBindCountdownAction implements CountdownButton.CompletionCallback {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindCountdownAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        this.fragment.resetOldCountdown();
    }
}
