package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * 订单待支付金额
 */
public final class NeedPayUtils {

    private NeedPayUtils() {
    }

    /**
     * 应收减已付（分），与会员权益匹配结果里的待支付金额同一算法。A missing order or base gives 0.
     */
    public static long calculateNeedPay(Order order) {
        if (order == null || order.getBase() == null) {
            return 0L;
        }
        return order.getBase().getReceivable() - order.getBase().getPayed();
    }
}
