package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.commonutils.Pair2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable source that hands its emitter to showLockDialog, so the dialog decides when the flag
 * and text pair is emitted.
 */
class TableQuerySource implements ObservableOnSubscribe<Pair2<Boolean, String>> {

    private final TableOperationProcessor operations;

    private final String tableId;
    private final String orderId;
    private final String staffId;
    private final String reason;

    public TableQuerySource(TableOperationProcessor operations, String tableId, String orderId, String staffId, String reason) {
        this.operations = operations;
        this.tableId = tableId;
        this.orderId = orderId;
        this.staffId = staffId;
        this.reason = reason;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair2<Boolean, String>> emitter) throws Exception {
        // Runs once per subscriber, so each subscription opens its own dialog.
        operations.showLockDialog(tableId, orderId, staffId, reason, emitter);
    }
}
