/*
 * Answers a batch gift card pre-refund from the POS with a request status and the member refund
 * payment records.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BatchGiftCardPreRefundForPosResp {

    @FieldDoc(description = "请求结果")
    public Status status;

    /**
     * Has the same name and type as the field in the partial refund response.
     */
    @FieldDoc(description = "会员退款单")
    public List<GiftCardRefundPaymentVO> giftCardsRefundPayments;
}
