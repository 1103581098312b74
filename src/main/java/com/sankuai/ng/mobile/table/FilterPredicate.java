/*
 * Wraps TableListAdapter.matchesFilter as an RxJava predicate. It is used in applyFilter's stream
 * and inside the loop in filterTables, and it keeps every area row plus the tables whose status
 * mask matches the flags.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.functions.Predicate;

/**
 * 按当前过滤条件判断桌台是否展示
 */
class FilterPredicate implements Predicate<BaseTableObject> {
    private final TableListAdapter tableAdapter;
    public FilterPredicate(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }
    @Override
    public boolean test(BaseTableObject obj) throws Exception {
        return tableAdapter.matchesFilter(obj);
    }
}
