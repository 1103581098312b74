/*
 * Names one gift card and the payment IDs to refund on it, as returned by the pre-refund step.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class GiftCardRefundForPosItem {

    @FieldDoc(description = "礼品卡Id", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    /**
     * Not marked required, unlike cardId.
     */
    @FieldDoc(description = "需要退款的支付单id（从预退款接口获取）")
    public List<Long> paymentIds;
}
