package com.sankuai.erp.waiter.ng.table;

import android.view.View;

import com.sankuai.erp.waiter.ng.widget.tips.TipsPopup;

/**
 * When the tip on the table management closes, the table screen goes on with its next guide.
 */
final class ErrorFilter implements TipsPopup.OnCloseListener {
    private final TableFragment fragment;

    ErrorFilter(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose(View content) {
        if (fragment.isAdded()) {
            fragment.showGuideAgain();
        }
    }
}
