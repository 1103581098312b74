/*
 * Carries a Thrift request that rejects a user's cancellation of an order; its two fields, ids and
 * requiredness match the other two-field refusal requests, but it is a distinct Thrift struct
 * type.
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
 * 拒绝用户取消订单请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-拒绝用户取消订单请求参数")
public class RejectUserCancelReq {
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * reason is OPTIONAL on the wire and has no length rule in this class, so callers may leave it
     * null.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

}
