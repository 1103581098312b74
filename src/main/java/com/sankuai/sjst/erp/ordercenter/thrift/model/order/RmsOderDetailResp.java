/*
 * Returns orders looked up by a list of order numbers as a Status and a single String, serialized
 * by Swift. Both fields are marked REQUIRED in their @ThriftField annotations. The @FieldDoc and
 * @TypeDoc annotations only document the fields and play no part in encoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

/**
 * 根据订单OrderNo列表查询订单返回结果
 */
@ThriftStruct
@TypeDoc(
        description = "根据订单OrderNo列表查询订单返回结果",
        fields = {@FieldDoc(
                description = "返回状态",
                name = "status",
                requiredness = Requiredness.REQUIRED
        ), @FieldDoc(
                description = "订单详情列表",
                name = "orders",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RmsOderDetailResp {
    // Prints the orders String directly after the status, both read through the getters.
    public String toString() {
        return "RmsOderDetailResp(status=" + this.getStatus() + ", orders=" + this.getOrders() + ")";
    }
    
    /**
     * 状态
     */
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;
    
    // The order data travels as one String; this class imposes no structure, so readers must parse
    // it in the form the producer used.
    @FieldDoc(
            description = "订单信息",
            name = "orders",
            requiredness = Requiredness.REQUIRED
    )
    private String orders;
    
    // Id 1, declared REQUIRED; Swift reads this @ThriftField, not the @FieldDoc above the field.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }
    
    // Swift links this id-less setter to getStatus by name.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }
    
    // Id 2 carries the String form of the orders; changing its type or id breaks existing peers.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public String getOrders() {
        return this.orders;
    }
    
    // Stores the reference as given; null is accepted here without complaint.
    @ThriftField
    public void setOrders(final String orders) {
        this.orders = orders;
    }
}
