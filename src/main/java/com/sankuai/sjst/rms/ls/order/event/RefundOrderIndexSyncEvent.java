/*
 * Wraps the refund parent order ids to sync; the only constructor takes that list.
 */
package com.sankuai.sjst.rms.ls.order.event;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class RefundOrderIndexSyncEvent {
    /**
     * 待同步退款父单id
     */
    private List<String> refundOrderIds;
}
