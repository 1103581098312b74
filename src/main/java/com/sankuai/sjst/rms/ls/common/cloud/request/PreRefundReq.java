/*
 * Pre-refund request naming a member card, the refund order and the original order by local id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * 预退单请求参数
 */
@Data
public class PreRefundReq {

    /**
     * Public fields sit alongside Lombok accessors, so callers may use either.
     */
    @FieldDoc(description = "会员卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    @FieldDoc(description = "退款订单id", requiredness = Requiredness.REQUIRED)
    public String refundLocalId;

    @FieldDoc(description = "原始订单id", requiredness = Requiredness.REQUIRED)
    public String originalLocalId;

}
