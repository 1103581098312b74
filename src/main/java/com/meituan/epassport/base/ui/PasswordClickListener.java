/*
 * Forwards each tap on a BasicInputText right compound drawable, with the tapped view, to
 * PasswordInputText.onToggleClicked. The listener keeps no state of its own.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

/**
 * Password visibility toggler.
 */
class PasswordClickListener implements BasicInputText.OnRightCompoundDrawableListener {

    private final PasswordInputText passwordInput;

    public PasswordClickListener(final PasswordInputText passwordInput) {
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(final View clicked) {
        passwordInput.onToggleClicked(clicked);
    }
}
