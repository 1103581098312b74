/*
 * Carries the ids of the orders to sync in an upload-type sync event, so a sync task can limit its
 * query to those orders; toString also prints the parent fields.
 */
package com.sankuai.sjst.rms.ls.order.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.util.List;

import lombok.ToString;

@ToString(callSuper = true)
public class OrderDataSyncEvent extends SyncEvent {
    private final List<String> orderIds;

    public OrderDataSyncEvent(List<String> orderIds) {
        super(DataSyncType.UPLOAD);
        this.orderIds = orderIds;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }
}
