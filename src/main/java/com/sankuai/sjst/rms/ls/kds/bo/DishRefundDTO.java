/*
 * Serializable refund-dish request built as a Lombok bean through the builder or either
 * constructor, with FieldDoc and TypeDoc annotations describing it for the service catalog.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 退菜请求
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "DishRefundDTO",
        description = "退菜请求"
)
public class DishRefundDTO implements Serializable {
    /**
     * Primitive int, so an unset channel reads as 0 rather than null; FieldDoc names ChannelCode
     * as its value type.
     */
    @FieldDoc(
            name = "channelCode",
            description = "SAAS订单来源",
            type = ChannelCode.class
    )
    private int channelCode;

    /**
     * Held as a String here, not a number.
     */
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

    /**
     * Stays null when not set, since no default list is assigned.
     */
    @FieldDoc(
            name = "refundOrderItemDTOList",
            description = "菜品信息"
    )
    private List<RefundOrderItemDTO> refundOrderItemDTOList;

    @FieldDoc(
            name = "operator",
            description = "操作人"
    )
    private String operator;
}
