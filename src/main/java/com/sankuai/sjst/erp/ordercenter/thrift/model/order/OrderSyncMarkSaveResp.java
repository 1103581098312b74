/*
 * Answers a sync-mark update with only a Status, sent as Thrift field 1 through the annotated
 * getter and the setter paired with it.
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
 * 订单同步标记更新返回结果
 */
@ThriftStruct
@TypeDoc(description = "订单同步标记更新返回结果")
@ToString
public class OrderSyncMarkSaveResp {

    @FieldDoc(description = "状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Status status;

    @ThriftField(1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }
}
