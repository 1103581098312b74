/*
 * Stateless predicate, shared as one instance, that keeps only areas whose manual record type is
 * NORMAL, using LoadTableObserver's check.
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.AreaVO;

class TableNormalRecordFilter implements Predicate<AreaVO> {
    public static final TableNormalRecordFilter INSTANCE = new TableNormalRecordFilter();

    @Override
    public boolean test(AreaVO areaVO) {
        return LoadTableObserver.isNormalRecord(areaVO);
    }
}
