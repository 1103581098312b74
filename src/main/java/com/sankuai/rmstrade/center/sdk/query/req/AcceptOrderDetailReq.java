/*
 * Wraps the single order id used to fetch one accepted order's details after a list search, as a
 * one-field Thrift struct with Lombok accessors and only the implicit no-args constructor.
 */
package com.sankuai.rmstrade.center.sdk.query.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.Getter;

/**
 * @description: 查询接单列表后的接单订单详情
 */
@ThriftStruct
@TypeDoc(
    description = "查询接单列表后的接单订单详情"
)
@Data
@Getter
public final class AcceptOrderDetailReq {

    @ThriftField(value = 1)
    @FieldDoc(
        description = "订单id",
        example = "812371231773787463"
    )
    public Long orderId;
}
