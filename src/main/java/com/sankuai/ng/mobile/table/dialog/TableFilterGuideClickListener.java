package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to TableFilterGuideFragment.access$25900 for the
 * held fragment.
 */
class TableFilterGuideClickListener implements View.OnClickListener {
    private final TableFilterGuideFragment fragment;

    public TableFilterGuideClickListener(TableFilterGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TableFilterGuideFragment.access$25900(fragment, view);
    }
}
