/*
 * Carries the Thrift request for placing a trade order: an order number, an optional link to an
 * in-store order, and the full order body as an OrderTO. Lombok generates the getters, setters and
 * a toString that prints every field, and each getter's @ThriftField sets that field's Thrift id
 * and requiredness.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 选购域交易单下单 请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-选购域-交易单下单")
public class ReceiveTradeOrderReq {

    /**
     * Field ids 1 to 3 are the wire identity of these fields, so renumbering or reusing one breaks
     * peers built against the current ids.
     */
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = {@ThriftField})
    @FieldDoc(description = "选购订单号", name = "mtOrderNo", requiredness = Requiredness.REQUIRED)
    private String mtOrderNo;

    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = {@ThriftField})
    @FieldDoc(description = "关联店内订单localId", name = "localId", requiredness = Requiredness.OPTIONAL)
    private String localId;

    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = {@ThriftField})
    private OrderTO tradeOrder;
}
