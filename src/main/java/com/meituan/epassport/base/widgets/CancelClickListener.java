/*
 * Forwards clicks on the cancel view to the owning PrettyBottomDialog, which then dismisses itself
 * if it is showing.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final PrettyBottomDialog dialog;

    public CancelClickListener(PrettyBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCancelClick(v);
    }
}
