package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to TableFilterGuideFragment.onDismissClicked of the
 * held fragment.
 */
class TableFilterGuideClickListener implements View.OnClickListener {
    private final TableFilterGuideFragment fragment;

    public TableFilterGuideClickListener(TableFilterGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onDismissClicked(view);
    }
}
