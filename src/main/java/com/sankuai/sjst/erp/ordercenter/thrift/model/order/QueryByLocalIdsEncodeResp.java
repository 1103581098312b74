/*
 * Response for fetching orders by local ids in which the orders travel as one string, described as
 * base64-compressed, instead of as a list of structs. Status is field 1 and the encoded orders are
 * field 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

/**
 * 根据订单Local ID列表查询订单
 *
 */
@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据订单Local ID列表查询订单返回结果-base64压缩"
)
@ToString
public class QueryByLocalIdsEncodeResp {

    /**
     * 返回状态
     */
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;

    /**
     * 订单列表
     * base64压缩
     */
    @FieldDoc(
            description = "订单列表",
            name = "orders",
            requiredness = Requiredness.OPTIONAL
    )
    private String orders;

    /**
     * Unlike orders, status is a structured value that needs no decoding, and it is required.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The codec only sees a string here. Turning it back into orders is left to the caller, and a
     * null value means field 2 was not sent.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOrders() {
        return orders;
    }

    /**
     * Paired with getOrders by property name, so it shares that getter's id 2.
     */
    @ThriftField
    public void setOrders(String orders) {
        this.orders = orders;
    }
}
