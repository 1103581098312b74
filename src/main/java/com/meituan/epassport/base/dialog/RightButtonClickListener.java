/*
 * Forwards clicks on a dialog's right button to the owning SimpleDialogFragment's
 * dispatchRightClick, passing the clicked view.
 */
package com.meituan.epassport.base.dialog;

import android.view.View;

class RightButtonClickListener implements View.OnClickListener {

	private final SimpleDialogFragment fragment;

	public RightButtonClickListener(SimpleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dispatchRightClick(v);
	}
}
