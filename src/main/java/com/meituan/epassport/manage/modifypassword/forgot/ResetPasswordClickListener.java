/*
 * Forwards each click to the static ModifyForgotResetPasswordFragment.onCommitClick, passing the
 * fragment it was built with and the clicked view.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {
    private final ModifyForgotResetPasswordFragment fragment;

    public ResetPasswordClickListener(ModifyForgotResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ModifyForgotResetPasswordFragment.onCommitClick(fragment, v);
    }
}
