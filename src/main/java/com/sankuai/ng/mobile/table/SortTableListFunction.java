/*
 * Sorts the filtered area list in place by TableDataRepository.AREA_RANK_COMPARATOR through
 * TablePresenter.sortTables and returns that same list; in the table request it runs between
 * filtering and pair building.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.sjst.rms.ls.table.model.AreaTables;

import io.reactivex.functions.Function;

import java.util.List;

class SortTableListFunction implements Function<List<AreaTables>, List<AreaTables>> {
    public static final SortTableListFunction INSTANCE = new SortTableListFunction();

    public SortTableListFunction() {
    }

    @Override
    public List<AreaTables> apply(List<AreaTables> areaTables) throws Exception {
        return TablePresenter.sortTables(areaTables);
    }
}
