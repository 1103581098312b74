/*
 * Click listener bound to one table. A click calls the fragment's urgeGoods with that table and
 * the clicked view, so each table needs its own instance.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

/**
 * 餐桌相关按钮点击监听
 **/
class TableClickListener implements View.OnClickListener {
    private final TableMainFragment fragment;
    private final TableTO table;

    public TableClickListener(TableMainFragment fragment, TableTO table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        fragment.urgeGoods(table, v);
    }
}
