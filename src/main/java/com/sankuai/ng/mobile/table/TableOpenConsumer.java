package com.sankuai.ng.mobile.table;

import com.sankuai.ng.mobile.table.open.OpenTableEvent;

import io.reactivex.functions.Consumer;

/**
 * Unlike the static consumers, this one needs a live fragment, so create one per fragment.
 */
class TableOpenConsumer implements Consumer<OpenTableEvent> {
    private final TableMainFragment fragment;

    public TableOpenConsumer(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(OpenTableEvent openTableEvent) {
        fragment.handleOpenTableEvent(openTableEvent);
    }
}
