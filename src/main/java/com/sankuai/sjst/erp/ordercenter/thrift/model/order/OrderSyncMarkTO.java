/*
 * Holds one watermark showing how far orders have been synced to the cloud, sent as Thrift field
 * 1.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 订单同步标志
 */
@ThriftStruct
@TypeDoc(description = "订单同步标志")
@ToString
public class OrderSyncMarkTO {

    /**
     * 已同步的订单结算时间，代表结算时间在该时间点之前的订单，都已经同步到云端
     */
    @FieldDoc(description = "已同步的订单结算时间，代表结算时间在该时间点之前的订单，都已经同步到云端", name = "syncedCheckoutTime")
    private Long syncedCheckoutTime;

    /**
     * With a value T, every order whose checkout time is before T counts as synced, so only orders
     * checked out from T on still need checking. A null value means the field was not sent.
     */
    @ThriftField(1)
    public Long getSyncedCheckoutTime() {
        return syncedCheckoutTime;
    }

    @ThriftField
    public void setSyncedCheckoutTime(Long syncedCheckoutTime) {
        this.syncedCheckoutTime = syncedCheckoutTime;
    }
}
