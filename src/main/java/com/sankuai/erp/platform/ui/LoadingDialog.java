package com.sankuai.erp.platform.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog with a message, shown while the platform waits on a request (e.g. the upgrade
 * check). Touches outside do not close it; the caller dismisses it.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setCanceledOnTouchOutside(false);
    }
}
