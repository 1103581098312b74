/*
 * Carries the lookup of wait times for a single order. channelCode, tenantId and shopId locate the
 * order, showSideWaitTime selects the display side, and orderIdType says how orderId should be
 * read. Only @Data is applied, so callers build it with the implicit no-arg constructor and
 * setters; there is no builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;

/**
 * 根据订单号查询等待时间请求类
 *
 */
@TypeDoc(category = TypeCategory.CLASS, description = "根据订单编号查询等待时间request", name = "OrderWaitTimeByOrderNoRequest")
@Data
public class OrderWaitTimeByOrderRequest implements Serializable {

    /**
     * 交易号类型
     */
    public static final Integer ORDER_ID_TYPE_TRADE_NO = 1;

    /**
     * 订单编号类型
     */
    public static final Integer ORDER_ID_TYPE_ORDER_NO = 2;

    /**
     * REQUIRED is documentation only; the class itself does no validation, so an unset field stays
     * null.
     */
    @FieldDoc(description = "SAAS订单来源。2-智能版，详见ChannelCode。", name = "channelCode",
            requiredness = Requiredness.REQUIRED, type = Integer.class)
    private Integer channelCode;

    @FieldDoc(description = "租户id", name = "tenantId",
            requiredness = Requiredness.REQUIRED, type = String.class)
    private String tenantId;

    @FieldDoc(description = "门店id", name = "shopId",
            requiredness = Requiredness.REQUIRED, type = String.class)
    private String shopId;

    @FieldDoc(description = "等待时长展示端 1:小程序 枚举ShowSideWaitTimeEnum", name = "showSideWaitTime",
            requiredness = Requiredness.REQUIRED, type = String.class)
    private Integer showSideWaitTime;

    /**
     * Takes ORDER_ID_TYPE_TRADE_NO (1) or ORDER_ID_TYPE_ORDER_NO (2). Because it is optional, it
     * may be null.
     */
    @FieldDoc(description = "订单号类型 1:tradeNo 2:orderNo", name = "orderIdType",
            requiredness = Requiredness.OPTIONAL, type = Integer.class)
    private Integer orderIdType;

    /**
     * Read according to orderIdType; with orderIdType 1 this holds a trade number, with 2 an order
     * number.
     */
    @FieldDoc(description = "订单号", name = "orderId",
            requiredness = Requiredness.OPTIONAL, type = String.class)
    private String orderId;

}
