/*
 * Returns a batch of orders for a sync call. The batch holds a status, the orders already
 * serialized into one string, and a timestamp telling the caller when to request again. Status is
 * required on the wire, while orders and time are the optional fields 2 and 3.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

@ThriftStruct
@TypeDoc(description = "在线交易订单通用返回结果，主要指返回订单基本信息")
@ToString
public class SyncOrderResp {

    /**
     * 返回状态
     */
    @FieldDoc(description = "状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 订单详情
     */
    @FieldDoc(description = "订单详情列表，OrderTOs的序列化", name = "orders", requiredness = Requiredness.OPTIONAL)
    private String orders;

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getOrders() {
        return orders;
    }

    @ThriftField
    public void setOrders(String orders) {
        this.orders = orders;
    }

    /**
     * 下次请求的时间（大于0的时候生效）
     */
    @FieldDoc(description = "下次请求的时间戳，大于0才生效", name = "time", requiredness = Requiredness.OPTIONAL)
    private Long time;



    @ThriftField(value = 3,requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getTime() {
        return time;
    }

    @ThriftField
    public void setTime(Long time) {
        this.time = time;
    }
}
