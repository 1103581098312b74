package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Holds no state, so one shared instance serves every use. Each click passes only the view to
 * WelcomeDialogFragment.ignoreClick.
 */
class WelcomeDialogCloseListener implements View.OnClickListener {
    public static final WelcomeDialogCloseListener instance = new WelcomeDialogCloseListener();

    public WelcomeDialogCloseListener() {
    }

    @Override
    public void onClick(View view) {
        WelcomeDialogFragment.ignoreClick(view);
    }
}
