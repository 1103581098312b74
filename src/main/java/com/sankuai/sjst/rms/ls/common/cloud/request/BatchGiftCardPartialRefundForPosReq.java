/*
 * Request for a partial gift-card refund from POS, linking the refund order to its original order
 * and listing per-item refunds. Fields are public, yet Lombok @Data also generates accessors for
 * them.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class BatchGiftCardPartialRefundForPosReq {
    @FieldDoc(description = "退款订单id",requiredness = Requiredness.REQUIRED)
    public String refundOrderId;
    @FieldDoc(description = "原始订单id",requiredness = Requiredness.REQUIRED)
    public String originalOrderId;

    /**
     * 礼品卡退款子项列表
     */
    @FieldDoc(description = "礼品卡退款子项列表",requiredness = Requiredness.REQUIRED)
    public List<GiftCardRefundForPosItem> refundItemList;
}
