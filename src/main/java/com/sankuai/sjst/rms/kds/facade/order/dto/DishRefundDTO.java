/*
 * Dish refund request carrying the channel, tenant and shop, the refund order number, the refunded
 * items and the operator. Lombok supplies accessors, equality, a builder, and empty and full
 * constructors, so callers can build an instance or fill it field by field before it is
 * serialized.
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
import java.util.List;

/**
 * @description 退菜请求
 **/
@TypeDoc(
        description = "退菜请求",
        category = TypeCategory.CLASS,
        name = "DishRefundDTO")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DishRefundDTO implements Serializable {

    /**
     * This is a primitive int, so an instance built or constructed without it holds 0.
     */
    @FieldDoc(
            description = "SAAS订单来源",
            name = "channelCode",
            type = ChannelCode.class
    )
    private int channelCode;

    @FieldDoc(
            description = "租户id",
            name = "tenantId"
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id",
            name = "shopId"
    )
    private String shopId;


    @FieldDoc(
            description = "退单号",
            name = "refundTradeNo"
    )
    private String refundTradeNo;

    /**
     * The setter and builder keep the given list reference, and the field stays null if it is
     * never set.
     */
    @FieldDoc(
            description = "菜品信息",
            name = "refundOrderItemDTOList"
    )
    private List<RefundOrderItemDTO> refundOrderItemDTOList;



    /**
     * Nothing here checks that the operator is present or non-empty.
     */
    @FieldDoc(
            description = "操作人",
            name = "operator"
    )
    private String operator;
}
