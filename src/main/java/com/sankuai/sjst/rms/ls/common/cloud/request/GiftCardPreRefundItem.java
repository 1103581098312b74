/*
 * Pre-refund details for one gift card: which refund items apply, and how much of the order's
 * received and total amounts goes back.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

/**
 * 礼品卡预退款项
 *
 */
@Data
public class GiftCardPreRefundItem {

    @FieldDoc(description = "礼品卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    @FieldDoc(description = "退款项", requiredness = Requiredness.REQUIRED)
    public List<RefundItem> refundItems;

    @FieldDoc(description = "订单实收金额的退款金额，包含储值、现金、积分抵现，不包含优惠", requiredness = Requiredness.REQUIRED)
    public Long refundReceiveMoney;

    /**
     * Unlike refundReceiveMoney, this amount counts discounts toward the refund.
     */
    @FieldDoc(description = "订单总金额的退款金额，包含优惠金额", requiredness = Requiredness.REQUIRED)
    public Long refundOrderMoney;
}
