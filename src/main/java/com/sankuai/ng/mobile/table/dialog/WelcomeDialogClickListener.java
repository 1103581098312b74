package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to WelcomeDialogFragment.openTableManager for the held
 * fragment.
 */
class WelcomeDialogClickListener implements View.OnClickListener {
    private final WelcomeDialogFragment fragment;

    public WelcomeDialogClickListener(WelcomeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openTableManager(view);
    }
}
