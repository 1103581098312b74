/*
 * Passes each filtered list to TableListAdapter.computeDiff, which compares it with the rows now
 * shown and returns an UpdateResult. buildDiffPipeline runs this step on the computation
 * scheduler, before the switch to the ThreadUtils scheduler.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 计算新旧列表的 diff
 * 上游是过滤后的 List
 * 下游是 TableListAdapter.UpdateResult
 */
class DiffComputeMapper implements Function<List<BaseTableObject>, TableListAdapter.UpdateResult> {
    private final TableListAdapter tableAdapter;

    public DiffComputeMapper(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }

    @Override
    public TableListAdapter.UpdateResult apply(List<BaseTableObject> tables) throws Exception {
        return tableAdapter.computeDiff(tables);
    }
}
