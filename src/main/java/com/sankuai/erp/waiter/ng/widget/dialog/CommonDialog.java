package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * The waiter's common message dialog: the confirm dialog with its buttons counted (1 = confirm
 * only, 2 = cancel and confirm) and button texts given as string resources.
 */
public class CommonDialog extends ConfirmDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public void setButtonCount(int count) {
        setStyle(count == 1 ? STYLE_ONE_BUTTON : STYLE_TWO_BUTTONS);
    }

    public void setConfirmText(@StringRes int resId) {
        setPositiveText(resId);
    }

    public void setCancelText(@StringRes int resId) {
        setNegativeText(resId);
    }
}
