/*
 * Payload pushed when an order is called, carrying the channel, tenant, shop, trade and sub-trade
 * numbers, source type and operator. Lombok @Data generates its accessors, equals and hashCode.
 * KDSNotifyEnum.CALL_ORDER maps the code "CallOrder" to this class, so a KDSMessageDTO with that
 * code carries this object as JSON in its data field.
 */
package com.sankuai.sjst.rms.kds.facade.order.notify;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import com.sankuai.sjst.rms.kds.facade.order.enums.SourceTypeCode;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * 叫号事件推送实体
 */
@Data
@TypeDoc(
        name = "CallOrderNotify",
        description = "叫号事件推送实体",
        category = TypeCategory.CLASS
)
public class CallOrderNotify implements Serializable {
    /**
     * This is a primitive int, so an unset channel reads as 0 rather than null, unlike the boxed
     * sourceType.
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
            name = "tradeNo",
            description = "交易订单号"
    )
    private String tradeNo;

    /**
     * Per its description, this is filled only for the main-order/sub-order model; otherwise it
     * can stay null.
     */
    @FieldDoc(
            name = "subTradeNo",
            description = "交易子订单号，主订单子订单模型填写"
    )
    private String subTradeNo;

    @FieldDoc(
            name = "sourceType",
            description = "订单来源类型",
            type = SourceTypeCode.class
    )
    private Integer sourceType;

    @FieldDoc(
            name = "operator",
            description = "操作人"
    )
    private String operator;

    @Builder
    public CallOrderNotify(int channelCode, String tenantId, String shopId, String tradeNo, String subTradeNo, Integer sourceType, String operator) {
        this.channelCode = channelCode;
        this.tenantId = tenantId;
        this.shopId = shopId;
        this.tradeNo = tradeNo;
        this.subTradeNo = subTradeNo;
        this.sourceType = sourceType;
        this.operator = operator;
    }

    /**
     * Declaring the builder constructor removes Java's implicit default constructor, so this empty
     * one restores it and leaves every field at 0 or null.
     */
    public CallOrderNotify() {

    }
}
