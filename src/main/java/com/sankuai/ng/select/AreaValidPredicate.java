/*
 * Stateless singleton filter that keeps an area only when TableSelectPresenter.isValidArea accepts
 * it, that is, when its id is positive.
 */
package com.sankuai.ng.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.AreaVO;

class AreaValidPredicate implements Predicate<AreaVO> {
    public static final AreaValidPredicate INSTANCE = new AreaValidPredicate();

    @Override
    public boolean test(AreaVO area) {
        return TableSelectPresenter.isValidArea(area);
    }
}
