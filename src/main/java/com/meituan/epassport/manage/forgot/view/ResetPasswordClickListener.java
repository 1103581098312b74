/*
 * Click listener that passes each click, with its view, to onCompleteClicked on the reset-password
 * fragment it was built with.
 */
package com.meituan.epassport.manage.forgot.view;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {
    public ResetPasswordClickListener(final EPassportResetPasswordFragment movieFragment) {
        fragment = movieFragment;
    }

    private final EPassportResetPasswordFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.onCompleteClicked(v);
    }
}
