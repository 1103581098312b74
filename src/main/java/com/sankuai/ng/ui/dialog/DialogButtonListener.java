/*
 * Callback that receives the dialog whose button was clicked, so the handler can act on it.
 */
package com.sankuai.ng.ui.dialog;

import android.app.Dialog;

/**
 * dialog monitor
 */
public interface DialogButtonListener {

    void onClick(Dialog dialog);
}
