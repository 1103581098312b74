package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * 撤销退款入参
 */
@Data
public class CancelRefundReq {

    /**
    * 会员卡ID
     */
    @FieldDoc(description = "会员卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    /**
    * 退款订单id
     */
    @FieldDoc(description = "退款订单Localid", requiredness = Requiredness.REQUIRED)
    public String refundLocalId;

    /**
    * 原始订单id
     */
    @FieldDoc(description = "原始订单id", requiredness = Requiredness.REQUIRED)
    public String originalLocalId;
}
