package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

/**
 * A tap on the print item runs the fragment's unconfirmed-goods check before printing, with the tapped view. Holds a strong
 * reference to the fragment.
 */
class TableTapListener implements View.OnClickListener {

    private final TableMainFragment fragment;

    private final TableTO table;

    public TableTapListener(TableMainFragment fragment, TableTO table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        fragment.checkUnconfirmedGoodsBeforePrint(table, v);
    }
}
