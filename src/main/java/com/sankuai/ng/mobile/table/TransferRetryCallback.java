/*
 * Dialog callback that resends a rejected transfer for the captured source and target tables; the
 * owning TransferSubscriber calls transferTable with the send flag set to true.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.TableTO;

class TransferRetryCallback implements TableCallbacks.Callback0 {
    private final TransferSubscriber owner;
    private final TableTO from;
    private final TableTO to;

    public TransferRetryCallback(TransferSubscriber owner, TableTO from, TableTO to) {
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public void accept() {
        owner.retryTransfer(from, to);
    }
}
