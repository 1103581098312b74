/*
 * Forwards clicks to PrettyBottomDialog.onForgetAccountClick, which defers to its callback or else
 * calls launchLogin with argument 2.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;

class ForgetAccountClickListener implements View.OnClickListener {
    private final PrettyBottomDialog dialog;

    public ForgetAccountClickListener(PrettyBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onForgetAccountClick(v);
    }
}
