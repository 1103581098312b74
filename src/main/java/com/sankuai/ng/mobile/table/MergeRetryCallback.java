/*
 * Dialog callback that resends a rejected merge for the captured source and target tables; the
 * owning MergeSubscriber calls mergeTable with the send flag set to true.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.TableTO;

class MergeRetryCallback implements TableCallbacks.Callback0 {
    private final MergeSubscriber owner;
    private final TableTO from;
    private final TableTO to;

    public MergeRetryCallback(MergeSubscriber owner, TableTO from, TableTO to) {
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public void accept() {
        owner.retryMerge(from, to);
    }
}
