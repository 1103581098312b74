/*
 * Rx map step that passes the converted area list through the presenter's filterAreas. That drops
 * areas with a non-positive id, no tables, or an excluded manual record type.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.business.table.common.bean.AreaVO;

import java.util.List;

import io.reactivex.functions.Function;

class FilterAreasMapper implements Function<List<AreaVO>, List<AreaVO>> {
    private final TableSelectPresenter presenter;

    public FilterAreasMapper(TableSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<AreaVO> apply(List<AreaVO> areas) {
        return presenter.filterAreas(areas);
    }
}
