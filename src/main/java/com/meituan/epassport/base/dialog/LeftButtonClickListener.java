/*
 * Forwards clicks on a dialog's left button to the owning SimpleDialogFragment's
 * dispatchLeftClick, passing the clicked view.
 */
package com.meituan.epassport.base.dialog;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {

	private final SimpleDialogFragment fragment;

	public LeftButtonClickListener(SimpleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dispatchLeftClick(v);
	}
}
