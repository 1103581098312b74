package com.sankuai.erp.waiter.ng.table;

import android.widget.PopupWindow;

/**
 * When the tip on the table management closes, the table screen goes on with its next guide.
 */
final class ErrorFilter implements PopupWindow.OnDismissListener {
    private final TableFragment fragment;

    ErrorFilter(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.isAdded()) {
            fragment.showGuideAgain();
        }
    }
}
