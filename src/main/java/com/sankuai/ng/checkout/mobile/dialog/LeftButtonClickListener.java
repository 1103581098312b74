/*
 * Forwards a click on the left button of a CheckboxConfirmDialog to onLeftClick of the dialog it
 * was built with.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {
	private final CheckboxConfirmDialog dialog;

	public LeftButtonClickListener(CheckboxConfirmDialog dialog) {
		this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		dialog.onLeftClick(v);
	}

}
