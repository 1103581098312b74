/*
 * Click listener that forwards each click, with its view, to onCompleteSecondClicked on the
 * reset-password fragment given to its constructor.
 */
package com.meituan.epassport.manage.forgot.view;

import android.view.View;

class ResetPasswordSecondClickListener implements View.OnClickListener {
    public ResetPasswordSecondClickListener(final EPassportResetPasswordFragment movieFragment) {
        fragment = movieFragment;
    }

    private final EPassportResetPasswordFragment fragment;

    @Override
    public void onClick(final View v) {
        fragment.onCompleteSecondClicked(v);
    }
}
