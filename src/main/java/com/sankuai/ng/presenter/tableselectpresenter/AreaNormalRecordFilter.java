/*
 * Stateless predicate, shared as a single instance, that keeps only areas whose manual record type
 * is NORMAL, reusing LoadTableAndAreaObserver's check.
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.AreaVO;

class AreaNormalRecordFilter implements Predicate<AreaVO> {
    public static final AreaNormalRecordFilter INSTANCE = new AreaNormalRecordFilter();

    @Override
    public boolean test(AreaVO areaVO) {
        return LoadTableAndAreaObserver.isNormalRecord(areaVO);
    }
}
