/*
 * Rx map step that hands an area list to the presenter's appendAllItem, using the showAll flag
 * captured at construction.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.business.table.common.bean.AreaVO;

import java.util.List;

import io.reactivex.functions.Function;

class AppendAllMapper implements Function<List<AreaVO>, List<AreaVO>> {
    /**
     * Fixed per instance; loadTables builds a new mapper on each call.
     */
    private final boolean showAll;
    private final TableSelectPresenter presenter;

    public AppendAllMapper(TableSelectPresenter presenter, boolean showAll) {
        this.presenter = presenter;
        this.showAll = showAll;
    }

    @Override
    public List<AreaVO> apply(List<AreaVO> list) throws Exception {
        return presenter.appendAllItem(showAll, list);
    }
}
