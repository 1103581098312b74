/*
 * Answers a sync-mark query by pairing a Status with an optional OrderSyncMarkTO. The two values
 * are sent as Thrift fields 1 and 2 through the annotated getters, and the setters are matched to
 * them by name.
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
 * 订单同步标记查询返回结果
 */
@ThriftStruct
@TypeDoc(description = "订单同步标记查询返回结果")
@ToString
public class OrderSyncMarkResp {

    @FieldDoc(description = "状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    /**
     * This field may be null, for example when the status carries no mark.
     */
    @FieldDoc(description = "订单同步云端标记", name = "orderSyncMark")
    private OrderSyncMarkTO orderSyncMark;

    @ThriftField(1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(2)
    public OrderSyncMarkTO getOrderSyncMark() {
        return orderSyncMark;
    }

    @ThriftField
    public void setOrderSyncMark(OrderSyncMarkTO orderSyncMark) {
        this.orderSyncMark = orderSyncMark;
    }
}
