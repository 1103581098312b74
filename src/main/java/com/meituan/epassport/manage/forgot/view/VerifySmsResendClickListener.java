package com.meituan.epassport.manage.forgot.view;

import android.view.View;

/**
 * Forwards a click on the commit button to onCommitClicked of the SMS step.
 */
class VerifySmsResendClickListener implements View.OnClickListener {
    public VerifySmsResendClickListener(final EPassportVerifySmsFragment fragment) {
        this.fragment = fragment;
    }

    private final EPassportVerifySmsFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.onCommitClicked(v);
    }
}
