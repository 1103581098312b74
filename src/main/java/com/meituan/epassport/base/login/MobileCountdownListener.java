/*
 * Countdown completion callback that tells the mobile login fragment to resetCountdown once the
 * countdown button finishes.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.ui.CountdownButton;

class MobileCountdownListener implements CountdownButton.CompletionCallback {
    private final EPassportMobileLoginFragment fragment;

    public MobileCountdownListener(EPassportMobileLoginFragment fragment) { this.fragment = fragment;}

    @Override
    public void onCompletion() {
        fragment.resetCountdown();
    }
}
