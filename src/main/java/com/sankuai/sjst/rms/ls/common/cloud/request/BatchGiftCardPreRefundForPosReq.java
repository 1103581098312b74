/*
 * Request for a gift-card pre-refund from POS, shaped like the partial-refund request but holding
 * GiftCardPreRefundItem entries in preRefundItemList. Fields are public alongside Lombok-generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class BatchGiftCardPreRefundForPosReq {
    @FieldDoc(description = "退款订单id",requiredness = Requiredness.REQUIRED)
    public String refundOrderId;
    @FieldDoc(description = "原始订单id",requiredness = Requiredness.REQUIRED)
    public String originalOrderId;

    /**
     * 礼品卡退款子项列表
     */
    @FieldDoc(description = "礼品卡退款子项列表",requiredness = Requiredness.REQUIRED)
    public List<GiftCardPreRefundItem> preRefundItemList;

}
