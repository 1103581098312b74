/*
 * Asks for an order to be cancelled: the order id and order version are marked required on the
 * wire, and a free-text reason is optional.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ThriftStruct
@ToString
@TypeDoc(description = "撤单请求参数，注意必填字段", fields = {
        @FieldDoc(name = "orderId", description = "订单ID", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "orderVersion", description = "订单版本", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "reason", description = "原因", requiredness = Requiredness.OPTIONAL),
})
public class CancelReq {
    // The order is identified by a Long id, not by the string local id that AdjustOrderTo carries.
    private Long   orderId;
    private Integer orderVersion;
    private String reason;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }
    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    // The version is an Integer sent alongside the id. This struct does no checking of it and
    // leaves any comparison to the receiving service.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getOrderVersion() {
        return orderVersion;
    }
    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }
    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }
}
