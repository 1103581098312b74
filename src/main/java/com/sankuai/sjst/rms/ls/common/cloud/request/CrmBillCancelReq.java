package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order; reordering them changes callers'
 * arguments.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CrmBillCancelReq {

    Long cardId;

    String orderId;

    String reason;

    int orderVersion;

    int strikeCount;

    /** A cancel with no order version or strike count (both 0). */
    public CrmBillCancelReq(Long cardId, String orderId, String reason) {
        this(cardId, orderId, reason, 0, 0);
    }
}
