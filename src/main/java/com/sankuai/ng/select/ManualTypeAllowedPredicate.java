/*
 * Area filter bound to one presenter because the check reads that presenter's query filter. An
 * area passes unless its manual record type is listed among the filter's special types.
 */
package com.sankuai.ng.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.AreaVO;

class ManualTypeAllowedPredicate implements Predicate<AreaVO> {
    private final TableSelectPresenter presenter;

    public ManualTypeAllowedPredicate(TableSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(AreaVO area) {
        return presenter.isManualTypeAllowed(area);
    }
}
