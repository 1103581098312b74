/*
 * Bean describing a refund order sync; fields start null, and syncStrategy starts at 0 until
 * setters fill them.
 */
package com.sankuai.sjst.rms.ls.order.event;

import java.util.List;

import lombok.Data;

@Data
public class RefundOrderSyncEvent {

    private List<String> orderIds;

    private Long startTime;

    private int syncStrategy;

    public RefundOrderSyncEvent() {

    }
}
