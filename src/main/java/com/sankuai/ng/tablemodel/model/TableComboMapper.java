/*
 * Stateless RxJava Function, used through INSTANCE, that casts each item to TableComboTO and
 * returns TableModelImpl.toTableIdForSelected for it; non-TableComboTO input throws
 * ClassCastException.
 */
package com.sankuai.ng.tablemodel.model;

import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.functions.Function;

class TableComboMapper implements Function {
    public static final TableComboMapper INSTANCE;

    static {
        INSTANCE = new TableComboMapper();
    }

    public TableComboMapper() {
    }

    @Override
    public Object apply(Object o) {
        return TableModelImpl.toTableIdForSelected((TableComboTO) o);
    }
}
