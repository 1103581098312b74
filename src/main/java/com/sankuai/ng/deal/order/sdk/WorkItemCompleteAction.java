/*
 * Runs when a work item's source terminates or is disposed; it logs the item's hash and requests
 * the next item from the queue's subscription.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;
import io.reactivex.functions.Action;
import org.reactivestreams.Subscription;

final class WorkItemCompleteAction implements Action {

    private final SerialWorkQueue.WorkItem workItem;

    private final Subscription subscription;

    private WorkItemCompleteAction(SerialWorkQueue.WorkItem workItem, Subscription subscription) {
        this.workItem = workItem;
        this.subscription = subscription;
    }

    public static Action create(SerialWorkQueue.WorkItem workItem, Subscription subscription) {
        return new WorkItemCompleteAction(workItem, subscription);
    }

    @Override
    public void run() throws Exception {
        LogHelper.info(SerialWorkQueue.TAG, workItem.hashCode() + ": doWork doAfterTerminate");
        // Without this request the queue would stop after the current item, because items are
        // requested one at a time.
        subscription.request(1);
    }
}
