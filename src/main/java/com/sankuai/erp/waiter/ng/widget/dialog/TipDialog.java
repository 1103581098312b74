package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.Context;

/**
 * A tip for the waiter to acknowledge: the common dialog showing only its confirm button unless
 * the caller asks for more.
 */
public class TipDialog extends CommonDialog {

    public TipDialog(Context context) {
        super(context);
        setButtonCount(1);
    }
}
