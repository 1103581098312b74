package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

/**
 * 礼品卡取消退款实体
 **/
@Data
public class BatchGiftCardCancelRefundForPosReq {
    /**
     * 退款订单id
     */
    @FieldDoc(description = "退款订单id",requiredness = Requiredness.REQUIRED)
    public String refundOrderId;
    /**
     * 原始订单id
     */
    @FieldDoc(description = "原始订单id",requiredness = Requiredness.REQUIRED)
    public String originalOrderId;

    /**
     * 礼品卡退款子项列表
     */
    @FieldDoc(description = "礼品卡退款子项列表",requiredness = Requiredness.OPTIONAL)
    public List<GiftCardRefundForPosItem> refundItemList;
}
