/*
 * Stream-library predicate, shared through INSTANCE, that casts each element to AreaTables and
 * returns TableModelImpl.isNeedToShowArea for it, so a filter keeps only those areas.
 */
package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;

class AreaTablesPredicate implements Predicate {
    public static final AreaTablesPredicate INSTANCE;

    static {
        INSTANCE = new AreaTablesPredicate();
    }

    public AreaTablesPredicate() {
    }

    @Override
    public boolean test(Object o) {
        return TableModelImpl.isNeedToShowArea((AreaTables) o);
    }
}
