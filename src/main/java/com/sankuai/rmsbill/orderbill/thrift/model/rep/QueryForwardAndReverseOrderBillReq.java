/*
 * Request struct naming an original order and its current refund order within a tenant context, so
 * that both sides can be looked up together.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.rep;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsbill.orderbill.thrift.model.common.MerchantContext2;
import lombok.Data;

/**
 * 查询聚合单
 */
@ThriftStruct
@Data
@TypeDoc(description = "查询聚合单")
public class QueryForwardAndReverseOrderBillReq {
    /**
     * Embeds MerchantContext2, whose three fields are all marked required for encoding.
     */
    @ThriftField(1)
    @FieldDoc(description = "上下文信息")
    public MerchantContext2 context;

    @ThriftField(2)
    @FieldDoc(description = "原单orderId")
    public Long originOrderId;

    @ThriftField(3)
    @FieldDoc(description = "当前退款单orderId")
    public Long currentOrderId;
}
