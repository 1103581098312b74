/*
 * Returns the outcome of a refund as a REQUIRED Status and an optional OrderDetailTO, encoded by
 * the Swift Thrift codec. The type doc tells callers to check the status code before using the
 * detail.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

@ThriftStruct
@TypeDoc(
        description = "订单退款返回结果，注意验证code",
        fields = {@FieldDoc(
                description = "状态",
                name = "status",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "订单详情",
                name = "detail",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RefundMoneyResp {
    private Status status;

    // May be null, since id 2 is optional; read it only after the status check.
    private OrderDetailTO detail;

    // Id 1 fixes where status sits on the wire, independent of field declaration order.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }

    // Paired with getStatus by property name, since the annotation gives no id.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }

    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public OrderDetailTO getDetail() {
        return this.detail;
    }

    @ThriftField
    public void setDetail(final OrderDetailTO detail) {
        this.detail = detail;
    }

    // Calls the getters, so a missing detail prints as "detail=null".
    public String toString() {
        return "RefundMoneyResp(status=" + this.getStatus() + ", detail=" + this.getDetail() + ")";
    }
}
