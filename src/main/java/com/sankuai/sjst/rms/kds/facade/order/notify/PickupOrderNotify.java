/*
 * Carries one pickup event for a trade order: its channel, tenant, shop, trade and optional
 * sub-trade numbers, source type and operator. Lombok supplies accessors, equals, hashCode and
 * toString, and instances come either from the no-argument constructor plus setters or from the
 * builder, which relies on the all-arguments constructor.
 */
package com.sankuai.sjst.rms.kds.facade.order.notify;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.enums.SourceTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "取餐事件推送实体",
        name = "PickupOrderNotify"
)
public class PickupOrderNotify implements Serializable {

    /**
     * Primitive int, so an instance built without it holds 0 rather than null; the doc metadata
     * points to ChannelCode for its values.
     */
    @FieldDoc(
            description = "SAAS订单来源",
            name = "channelCode",
            type = ChannelCode.class
    )
    private int channelCode;

    /**
     * 租户id
     */
    @FieldDoc(description = "租户id", name = "tenantId")
    private String tenantId;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", name = "shopId")
    private String shopId;

    /**
     * 交易订单号
     */
    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;
    /**
     * 交易子单号
     */
    @FieldDoc(description = "交易子订单号，主订单子订单模型填写", name = "subTradeNo")
    private String subTradeNo;
    /**
     * 来源类型
     */
    @FieldDoc(description = "订单来源类型", name = "sourceType", type = SourceTypeCode.class)
    private Integer sourceType;
    /**
     * 操作人
     */
    @FieldDoc(description = "操作人", name = "operator")
    private String operator;
}
