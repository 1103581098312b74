/*
 * Returns a generated order id with its status as a Thrift struct. status is required at id 1 and
 * orderId is optional at id 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

@ThriftStruct
public class GenOrderIdResp {

    /**
     * FieldDoc sits on the fields here rather than in a class-level TypeDoc.
     */
    @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL)
    private Long orderId;

    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    @Override
    public String toString() {
        return "GenOrderIdResp(status=" + getStatus() + ", orderId=" + getOrderId() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
