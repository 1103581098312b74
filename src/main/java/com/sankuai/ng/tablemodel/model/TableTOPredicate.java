package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.TableTO;

/**
 * Shared stateless Predicate that tests each TableTO through
 * TableModelImpl.accessor$TableModelImpl$lambda3.
 */
class TableTOPredicate implements Predicate {
    public static final TableTOPredicate INSTANCE;

    static {
        INSTANCE = new TableTOPredicate();
    }

    public TableTOPredicate() {
    }

    @Override
    public boolean test(Object o) {
        return TableModelImpl.isNotFreeTable((TableTO) o);
    }
}
