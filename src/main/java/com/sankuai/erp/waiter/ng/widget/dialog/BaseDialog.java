package com.sankuai.erp.waiter.ng.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sankuai.erp.ng.waiter.R;

/**
 * Base of the waiter's plain dialogs: no title bar, transparent frame (the same theme as
 * {@link ConfirmDialog}); subclasses set their own content view.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.NwTransparentDialog);
    }
}
