/*
 * Carries a Thrift request that rejects an order, keyed by its order-centre id as REQUIRED field
 * 1, with an optional free-text reason as field 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 拒单请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-拒单请求参数")
public class RejectOrderReq {
    /**
     * The id is a boxed Long, so an unset id stays null rather than 0; field number 1 must stay
     * fixed for existing callers.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

}
