/*
 * Adapts TableListAdapter.countItem to the RxJava 1 Func1 interface. filterTables creates one per
 * call and invokes it directly on each item before the filter test, adding to the adapter's
 * tableCounts.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import rx.functions.Func1;

/**
 * 统计桌台数量的函数
 */
class CountItemFunction implements Func1<BaseTableObject, BaseTableObject> {
    private final TableListAdapter tableAdapter;

    public CountItemFunction(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }

    @Override
    public BaseTableObject call(BaseTableObject obj) {
        return tableAdapter.countItem(obj);
    }
}
