/*
 * Forwards a click on the right button of a CheckboxConfirmDialog to onRightClick of the dialog it
 * was built with.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

class RightButtonClickListener implements View.OnClickListener {
    private final CheckboxConfirmDialog dialog;

    public RightButtonClickListener(CheckboxConfirmDialog dialog) {
		this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
		dialog.onRightClick(v);
	}

}
