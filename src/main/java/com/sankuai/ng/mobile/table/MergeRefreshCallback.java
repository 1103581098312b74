/*
 * Dialog callback that, when invoked, reloads the table list through its owning MergeSubscriber's
 * refresh.
 */
package com.sankuai.ng.mobile.table;

class MergeRefreshCallback implements TableCallbacks.Callback0 {
    private final MergeSubscriber owner;

    public MergeRefreshCallback(MergeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void accept() {
        owner.refresh();
    }
}
