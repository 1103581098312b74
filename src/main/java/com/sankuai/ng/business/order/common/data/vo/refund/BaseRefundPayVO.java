package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.Pair2;

/**
 * Refund payment block shared by all refund order kinds: the goods total and the refunded total,
 * each as a (label, amount text) pair. Channel-specific rows live in subclasses.
 */
@Keep
public class BaseRefundPayVO {
    private Pair2<String /* 描述 */, String /* 金额 */> totalPrice;
    private Pair2<String /* 描述 */, String /* 金额 */> totalRefunded;

    public Pair2<String, String> getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Pair2<String, String> totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Pair2<String, String> getTotalRefunded() {
        return totalRefunded;
    }

    public void setTotalRefunded(Pair2<String, String> totalRefunded) {
        this.totalRefunded = totalRefunded;
    }
}
