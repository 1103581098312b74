/*
 * RxJava mapping step bound to a fragment and one table, turning each upstream Boolean into
 * whatever fragment.fetchOrderIfConfirmed returns for that table.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

class TableStatusMapper implements Function<Boolean, Object> {
    private final TableMainFragment fragment;
    private final TableTO table;

    public TableStatusMapper(TableMainFragment fragment, TableTO table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public Object apply(Boolean confirmed) throws Exception {
        return fragment.fetchOrderIfConfirmed(table, confirmed);
    }
}
