/*
 * Lets applyFilter and refreshTables attach the shared diff stage with compose. Each emitted list
 * goes through buildDiffPipeline, which computes the diff on the computation scheduler, then
 * applies it and emits true for each applied update.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 计算 diff 并将结果应用到列表
 */
class DiffPipelineTransformer implements ObservableTransformer<List<BaseTableObject>, Boolean> {
    private final TableListAdapter tableAdapter;
    public DiffPipelineTransformer(TableListAdapter adapter) {
        this.tableAdapter = adapter;
    }
    @Override
    public ObservableSource<Boolean> apply(Observable<List<BaseTableObject>> tables) {
        return tableAdapter.buildDiffPipeline(tables);
    }
}
