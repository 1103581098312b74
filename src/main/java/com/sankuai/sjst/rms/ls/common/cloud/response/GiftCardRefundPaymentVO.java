/*
 * Response value object pairing a required gift card ID with its list of refund payments; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class GiftCardRefundPaymentVO {

    /**
     * 礼品卡ID
     */
    @FieldDoc(description = "礼品卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    /**
     * 支付单
     */
    @FieldDoc(description = "会员资产退款单")
    public List<Payment> payments;

}
