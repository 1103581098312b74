/*
 * Carries a refund request as a plain serializable value. Lombok generates accessors, equals,
 * hashCode, toString, a builder and both the no-argument and all-argument constructors. The
 * FieldDoc annotations only document each field for the service catalog. No field is validated or
 * defaulted here beyond Java's own defaults.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description: 退单请求
 */
@TypeDoc(
        name = "OrderRefundDTO",
        description = "退单请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderRefundDTO implements Serializable {

    /**
     * Primitive int, so an instance built without setting it, whether by the builder or the
     * no-argument constructor, holds 0 rather than null; the FieldDoc points to ChannelCode for
     * the allowed codes.
     */
    @FieldDoc(
            name = "channelCode",
            description = "SAAS订单来源",
            type = ChannelCode.class
    )
    private int channelCode;

    @FieldDoc(
            name = "tenantId",
            description = "租户id"
    )
    private String tenantId;

    @FieldDoc(
            name = "shopId",
            description = "门店id"
    )
    private String shopId;

    @FieldDoc(
            name = "refundTradeNo",
            description = "退单号"
    )
    private String refundTradeNo;

    @FieldDoc(
            name = "tradeNo",
            description = "订单号"
    )
    private String tradeNo;

    @FieldDoc(
            name = "subTradeNo",
            description = "子订单号"
    )
    private String subTradeNo;

    @FieldDoc(
            name = "operator",
            description = "操作人"
    )
    private String operator;
}
