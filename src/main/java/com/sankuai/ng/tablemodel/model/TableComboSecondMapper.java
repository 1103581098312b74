/*
 * Stateless RxJava Function, used through INSTANCE, that casts each item to TableComboTO and
 * returns TableModelImpl.toTableIdForBind for it; any other input type throws ClassCastException.
 */
package com.sankuai.ng.tablemodel.model;

import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.functions.Function;

class TableComboSecondMapper implements Function {
    public static final TableComboSecondMapper INSTANCE;

    static {
        INSTANCE = new TableComboSecondMapper();
    }

    public TableComboSecondMapper() {
    }

    @Override
    public Object apply(Object o) {
        return TableModelImpl.toTableIdForBind((TableComboTO) o);
    }
}
