/*
 * Passes each TableOpenEvent to onOpenTableEvent of the fragment it was built with; because it
 * needs that instance, it has no shared INSTANCE.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.mobile.table.open.TableOpenEvent;

import io.reactivex.functions.Consumer;

class TableOpenConsumer implements Consumer<TableOpenEvent> {
    private final TableMainFragment fragment;

    public TableOpenConsumer(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(TableOpenEvent openTableEvent) throws Exception {
        fragment.onOpenTableEvent(openTableEvent);
    }
}
