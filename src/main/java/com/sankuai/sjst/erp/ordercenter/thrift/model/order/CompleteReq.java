/*
 * Requests completion of an order: the order id and version identify it, and pays lists the
 * payment, change and refund flows as CompletePayReq elements, with all three fields marked
 * required on the wire.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

@ToString
@ThriftStruct
@TypeDoc(description = "请求参数", fields = {
        @FieldDoc(name = "orderId", description = "订单ID", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "orderVersion", description = "订单版本", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "pays", description = "流水信息", requiredness = Requiredness.REQUIRED),
})
public class CompleteReq {
    private Long orderId;
    private Integer orderVersion;
    // Each element is encoded as a nested struct in list order, so the receiver sees the flows in
    // the order the caller added them.
    private List<CompletePayReq> pays;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }
    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getOrderVersion() {
        return orderVersion;
    }
    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    // The getter returns the held list itself, so changes made through it alter this request.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<CompletePayReq> getPays() {
        return pays;
    }
    @ThriftField
    public void setPays(List<CompletePayReq> pays) {
        this.pays = pays;
    }
}
