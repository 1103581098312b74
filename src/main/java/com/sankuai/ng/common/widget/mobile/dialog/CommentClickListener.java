/*
 * Forwards a click on its view to the comment dialog's onConfirmClicked, passing the clicked view.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class CommentClickListener implements View.OnClickListener {

    private final CommentDialog dialog;

    public CommentClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClicked(v);
    }
}
