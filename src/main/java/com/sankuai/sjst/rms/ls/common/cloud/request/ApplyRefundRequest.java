/*
 * Request body for applying a refund against a cloud order and its payment trade. Lombok @Data
 * generates accessors, equals, hashCode and toString over all seven fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundTypeEnum;

import lombok.Data;

@Data
public class ApplyRefundRequest {

    @FieldDoc(description = "云端订单号", requiredness = Requiredness.REQUIRED)
    private String orderID;

    @FieldDoc(description = "支付流水号", requiredness = Requiredness.REQUIRED)
    private String tradeNo;

    @FieldDoc(description = "退款单号, 用于幂等, 没有这个标记，会多次创建申请。")
    private String refundNo;

    @FieldDoc(description = "退款类型", requiredness = Requiredness.REQUIRED, type = RefundTypeEnum.class, typeName = "RefundType")
    private Integer refundType;

    @FieldDoc(description = "退单的原因")
    private String reason;

    /**
     * This field is a primitive long, so an unset amount reads as 0 rather than null, unlike the
     * boxed Integer fields.
     */
    @FieldDoc(description = "退钱")
    private long amount;

    @FieldDoc(description = "结账方式类型")
    private Integer payType;
}
