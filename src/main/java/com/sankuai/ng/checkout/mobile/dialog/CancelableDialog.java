/*
 * Plain dialog whose back-key dismissal follows a flag set by setDismissible, default true. It
 * also registers itself with MobileDialogManager.track before each show.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;

import com.sankuai.ng.common.widget.mobile.MobileDialogManager;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;

public class CancelableDialog extends BaseDialog {

    protected boolean cancelable2 = true;

	public CancelableDialog(Context context) {
		super(context);
	}
	
	public void setDismissible(boolean cancelable){
		cancelable2 = cancelable;
	}

	@Override
	public boolean allowsBackDismiss() {
		return cancelable2;
	}

    @Override
    public void show() {
        MobileDialogManager.track(this);
        super.show();
    }
}
