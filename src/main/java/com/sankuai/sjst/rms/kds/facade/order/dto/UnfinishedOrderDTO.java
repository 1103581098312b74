/*
 * Carries one order's header data, its status codes and its list of item rows as a serializable
 * data object. Lombok generates accessors, equals, hashCode, toString and a builder, plus
 * no-argument and all-argument constructors, so the fields can be set in either way.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.SourceTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 订单模型
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "UnfinishedOrderDTO", description = "订单模型", category = TypeCategory.CLASS)
public class UnfinishedOrderDTO implements Serializable {

    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;

    @FieldDoc(description = "展示订单号", name = "orderNo")
    private String orderNo;

    @FieldDoc(description = "叫号状态", name = "callOrderStatus")
    private Integer callOrderStatus;

    @FieldDoc(description = "取餐状态", name = "pickupStatus")
    private Integer pickupStatus;

    @FieldDoc(description = "下单时间", name = "orderTime")
    private Long orderTime;

    /**
     * Stored as a plain Integer. The FieldDoc names SourceTypeCode only to document which codes
     * are expected, and nothing here checks the value.
     */
    @FieldDoc(description = "订单来源类型", name = "sourceType", type = SourceTypeCode.class)
    private Integer sourceType;

    @FieldDoc(description = "1-快餐、2-正餐、3-美团外卖、4-饿了么外卖", name = "businessType")
    private Integer businessType;

    /**
     * Each element is an UnfinishedOrderItemDTO, which carries its own tradeNo field alongside the
     * order's.
     */
    @FieldDoc(description = "商品详情", name = "orderItemDTOS")
    private List<UnfinishedOrderItemDTO> orderItemDTOS;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;
}
