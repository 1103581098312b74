/*
 * Carries the result of a day-count request: a Status plus an integer count, encoded as a Thrift
 * struct through the annotated getter and setter pairs. The getters fix the wire ids, with status
 * at 1 and count at 2, and the setters are matched to them by property name.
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
 * 获取反向拉取订单天数返回值
 */
@ToString
@ThriftStruct
@TypeDoc(description = "获取反向拉取订单天数返回值",
        fields = {
                @FieldDoc(
                        description = "状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单详情",
                        name = "count",
                        requiredness = Requiredness.OPTIONAL
                )
        })
public class RmsPullDayCountResp {

    private Status status;

    // Because count is a primitive int, it reads 0 when never set, so a decoded 0 and an omitted
    // field look the same to callers.
    private int count;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public int getCount() {
        return count;
    }

    @ThriftField
    public void setCount(int count) {
        this.count = count;
    }
}
