package com.meituan.epassport.manage.forgot.view;

import com.meituan.epassport.base.ui.CountdownButton;

/**
 * Re-enables the send button of the SMS step when its countdown runs out.
 */
class CountdownFinishListener implements CountdownButton.CompletionCallback {
    public CountdownFinishListener(final EPassportVerifySmsFragment fragment) {
        this.fragment = fragment;
    }

    private final EPassportVerifySmsFragment fragment;

    @Override
    public void onCompletion() {
        fragment.enableSendButton();
    }
}
