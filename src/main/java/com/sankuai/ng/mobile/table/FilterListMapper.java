/*
 * Passes the list with configs attached to TableListAdapter.filterTables inside refreshTables.
 * Each refresh therefore rebuilds the per-status counts from the full list and passes on only the
 * rows that match the current filter flags.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 构建过滤器
 * 上游是 List
 * 下游也是 List
 */
class FilterListMapper implements Function<List<BaseTableObject>, List<BaseTableObject>> {
    private final TableListAdapter tableAdapter;

    public FilterListMapper(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }

    @Override
    public List<BaseTableObject> apply(List<BaseTableObject> tables) throws Exception {
        return tableAdapter.filterTables(tables);
    }
}
