/*
 * Request to confirm a refund against a membership card. It links the refund order to its original
 * order by local IDs, which the field docs require to be globally unique. Each order may carry an
 * optional version used for idempotency checks. The refund order and the aggregated order are both
 * sent as compressed strings. FieldDoc annotations mark which fields are required.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

@Data
public class ConfirmReserveForPosReq {

    /**
     * 会员卡id
     */
    @FieldDoc(description = "会员卡ID", requiredness = Requiredness.REQUIRED)
    public Long cardId;

    /**
     * 退款订单id
     */
    @FieldDoc(description = "订单LocalID, 需要保证全局唯一", requiredness = Requiredness.REQUIRED)
    public String refundLocalId;

    /**
     * 原订单id
     */
    @FieldDoc(description = "订单LocalID, 需要保证全局唯一", requiredness = Requiredness.REQUIRED)
    public String originalLocalId;

    /**
     * 退款订单版本
     */
    @FieldDoc(description = "订单版本,用于幂等校验", requiredness = Requiredness.OPTIONAL)
    public Integer refundOrderVersion;

    /**
     * 原订单版本
     */
    @FieldDoc(description = "订单版本,用于幂等校验", requiredness = Requiredness.OPTIONAL)
    public Integer originalOrderVersion;

    /**
     * 是否跨营业日
     */
    @FieldDoc(description = "是否跨营业日退款", requiredness = Requiredness.OPTIONAL)
    public Byte isOverBusinessTime;

    /**
     * 退款类型
     */
    @FieldDoc(description = "退款类型：1整单退、2部分退", requiredness = Requiredness.OPTIONAL)
    public Byte reserveType;

    /**
     * 订单压缩信息
     */
    @FieldDoc(description = "压缩后的本次退款单", requiredness = Requiredness.REQUIRED)
    public String refundOrder;

    /** 压缩后的订单信息 */
    @FieldDoc(description = "压缩后的订单信息(聚合单信息，期望结构与原结账类似)", requiredness = Requiredness.REQUIRED)
    public String order;

}
