/*
 * Immutable result of a refund status poll: a status code and a failure reason, both fixed by the
 * constructor.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

public class PollingQueryRefundTO implements Serializable {

    public final static int STATUS_REFUND_DOING = 1;

    public final static int STATUS_REFUND_SUCCESS = 2;

    public final static int STATUS_REFUND_FAILED = 3;

    /**
     * STATUS_NONE and STATUS_NET_ERROR sit outside the 1 to 3 range used by the three refund
     * states.
     */
    public final static int STATUS_NONE = 0;

    public final static int STATUS_NET_ERROR = -1;

    //退款状态
    int refundStatus;

    //订单状态失败原因
    String failedReason;

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getFailedReason() {
        return failedReason;
    }

    /**
     * Stores any int without checking it against the constants above.
     */
    public PollingQueryRefundTO(int refundStatus, String failedReason) {
        this.refundStatus = refundStatus;
        this.failedReason = failedReason;
    }
}
