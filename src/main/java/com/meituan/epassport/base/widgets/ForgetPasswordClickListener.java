/*
 * Forwards clicks to PrettyBottomDialog.onForgetPasswordClick, which defers to its callback or
 * else calls launchLogin with argument 1, then closes.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;

class ForgetPasswordClickListener implements View.OnClickListener {
    private final PrettyBottomDialog dialog;

    public ForgetPasswordClickListener(PrettyBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onForgetPasswordClick(v);
    }
}
