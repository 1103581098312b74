package com.sankuai.ng.mobile.table.operationtable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable source that hands its emitter to showLockDialog, so the dialog decides when the
 * confirm (true) or cancel (false) flag is emitted.
 */
class TableQuerySource implements ObservableOnSubscribe<Boolean> {

    private final TableOperationProcessor operations;

    private final String title;
    private final String message;
    private final String cancelDeal;
    private final String continueDeal;

    public TableQuerySource(TableOperationProcessor operations, String title, String message, String cancelDeal, String continueDeal) {
        this.operations = operations;
        this.title = title;
        this.message = message;
        this.cancelDeal = cancelDeal;
        this.continueDeal = continueDeal;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Runs once per subscriber, so each subscription opens its own dialog.
        operations.showLockDialog(title, message, cancelDeal, continueDeal, emitter);
    }
}
