/*
 * Carries one gift card's refund within a request: the card id, its refund items, the refund
 * idempotency id, and the original, refunded and remaining order amounts. Lombok @Data adds
 * accessors, equals, hashCode and toString, though the fields are also public.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class GiftCardRefundItem {

    @FieldDoc(description = "礼品卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    @FieldDoc(description = "退款项", requiredness = Requiredness.REQUIRED)
    public List<RefundItem> refundItems;

    @FieldDoc(description = "原始订单实付金额，包含储值、现金、积分抵现", requiredness = Requiredness.REQUIRED)
    public Long originalReceiveMoney;

    /**
     * Excludes discounts, unlike refundOrderMoney below, which includes them.
     */
    @FieldDoc(description = "订单实收金额的退款金额，包含储值、现金、积分抵现，不包含优惠", requiredness = Requiredness.REQUIRED)
    public Long refundReceiveMoney;

    @FieldDoc(description = "订单总金额的退款金额，包含优惠金额", requiredness = Requiredness.REQUIRED)
    public Long refundOrderMoney;

    @FieldDoc(description = "退款后的订单总金额，包含优惠金额", requiredness = Requiredness.REQUIRED)
    public Long curOrderMoney;

    @FieldDoc(description = "会员侧退款幂等号", requiredness = Requiredness.REQUIRED)
    public String refundId;

}
