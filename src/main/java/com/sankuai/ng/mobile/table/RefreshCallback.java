/*
 * Dialog callback that, when invoked, reloads the table list through its owning
 * TransferSubscriber's refresh.
 */
package com.sankuai.ng.mobile.table;

class RefreshCallback implements TableCallbacks.Callback0 {
    private final TransferSubscriber owner;

    public RefreshCallback(TransferSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void accept() {
        owner.refresh();
    }
}
