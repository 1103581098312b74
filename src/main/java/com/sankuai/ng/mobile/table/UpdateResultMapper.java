/*
 * Final step of buildDiffPipeline, run after observeOn on the ThreadUtils scheduler. It hands the
 * UpdateResult to applyUpdateResult, which swaps in the new rows, notifies the listener and the
 * RecyclerView, and emits true.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Function;

/**
 * 应用差异化更新结果
 * 上游是 TableListAdapter.UpdateResult
 * 下游是 Boolean
 */
class UpdateResultMapper implements Function<TableListAdapter.UpdateResult, Boolean> {
    private final TableListAdapter tableAdapter;

    public UpdateResultMapper(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }

    @Override
    public Boolean apply(TableListAdapter.UpdateResult updateResult) throws Exception {
        return tableAdapter.applyUpdateResult(updateResult);
    }
}
