/*
 * Sends clicks on the footer's setting text to TableListAdapter.onFooterClick, which reports a
 * monitoring event before calling the footer listener.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

/**
 * 列表底部设置入口的点击监听
 */
class FooterClickListener implements View.OnClickListener {
    private final TableListAdapter tableAdapter;

    public FooterClickListener(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }

    @Override
    public void onClick(View view) {
        tableAdapter.onFooterClick(view);
    }
}
