package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.Pair;

/**
 * Refund payment block shared by all refund order kinds: the goods total and the refunded total,
 * each as a (label, amount text) pair. Channel-specific rows live in subclasses.
 */
@Keep
public class BaseRefundPayVO {
    private Pair<String /* 描述 */, String /* 金额 */> totalPrice;
    private Pair<String /* 描述 */, String /* 金额 */> totalRefunded;

    public Pair<String, String> getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Pair<String, String> totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Pair<String, String> getTotalRefunded() {
        return totalRefunded;
    }

    public void setTotalRefunded(Pair<String, String> totalRefunded) {
        this.totalRefunded = totalRefunded;
    }
}
