/*
 * Describes one payment method that can take a refund: its name, type code and refundable amount.
 * WmRefundCalculateDishTO subclasses it once per payment channel.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 支付
 **/
@TypeDoc(
        description = "当前组合支付线上支付可退的支付方式"
)
@Keep
public class Payment {
    @FieldDoc(
            description = "支付名称"
    )
    public String payName;

    @FieldDoc(
            description = "支付方式"
    )
    public int payType;

    /**
     * Kept as whole fen in a long, so amounts stay exact with no rounding.
     */
    @FieldDoc(
            description = "当前支付方式可退的金额，单位分"
    )
    public long totalRefund;

    @Override
    public String toString() {
        return "Payment(payType=" + payType + ", payName=" + payName + ", totalRefund=" + totalRefund + ")";
    }
}
