/*
 * Bridges the CountdownButton completion callback to the bind-phone fragment, which resets its
 * countdown button once the countdown reports that it has finished.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.CountdownButton;

class BindPhoneCountdownAction implements CountdownButton.CompletionCallback {
    private final EPassportBindPhoneFragment fragment;

    public BindPhoneCountdownAction(EPassportBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        this.fragment.resetCountdownButton();
    }
}
