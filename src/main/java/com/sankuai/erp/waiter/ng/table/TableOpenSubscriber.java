package com.sankuai.erp.waiter.ng.table;

import rx.functions.Action1;

/**
 * The table is open at the local server for the diners entered: the table screen goes on with them.
 */
final class TableOpenSubscriber implements Action1<Integer> {
    private final TableFragment fragment;

    TableOpenSubscriber(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Integer customersCount) {
        fragment.onCustomersCountChanged(customersCount);
    }
}
