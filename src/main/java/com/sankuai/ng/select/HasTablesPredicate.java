/*
 * Stateless singleton filter that keeps only the areas TableSelectPresenter.hasTables reports as
 * having tables.
 */
package com.sankuai.ng.select;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.AreaVO;

class HasTablesPredicate implements Predicate<AreaVO> {
    public static final HasTablesPredicate INSTANCE = new HasTablesPredicate();

    @Override
    public boolean test(AreaVO area) {
        return TableSelectPresenter.hasTables(area);
    }
}
