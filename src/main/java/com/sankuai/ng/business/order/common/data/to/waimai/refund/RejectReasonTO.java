package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

/**
 * 拒单信息TO
 **/
@Keep
public class RejectReasonTO {
    /**
     * 拒绝原因Code
     */
    public int reasonCode;

    /**
     * 拒绝原因
     */
    public String reason;
}
