package com.meituan.epassport.manage.forgot.view;

import android.view.View;

/**
 * Forwards a click on the phone-inactive text to onCustomerManagerClicked of the SMS step.
 */
class VerifySmsClickListener implements View.OnClickListener {
    public VerifySmsClickListener(final EPassportVerifySmsFragment fragment) {
        this.fragment = fragment;
    }

    private final EPassportVerifySmsFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.onCustomerManagerClicked(v);
    }
}
