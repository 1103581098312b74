/*
 * Returns the adjustment records tied to an order: a Status and a list of AdjustOrderTo,
 * serialized by Swift. Both Thrift fields are OPTIONAL, so a decoded reply may lack either one,
 * including the status.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

import java.util.List;

/**
 * 提供订单关联的调整单信息
 */
@ThriftStruct
@TypeDoc(
        description = "获取订单关联的调整单信息",
        fields = {@FieldDoc(
                description = "请求状态",
                name = "status",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "调整单信息",
                name = "adjustInfo",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RmsOrderAdjustInfoResp {
    // Reads both fields through the getters; absent values print as "null".
    public String toString() {
        return "RmsOrderAdjustInfoResp(status=" + this.getStatus() + ", adjustInfo=" + this.getAdjustInfo() + ")";
    }
    
    /**
     * 状态
     */
    @FieldDoc(
            description = "请求状态",
            name = "status",
            requiredness = Requiredness.OPTIONAL
    )
    private Status status;
    
    // List of AdjustOrderTo records; an empty list and null are both possible and should be
    // handled apart.
    @FieldDoc(
            description = "调整单信息",
            name = "adjustInfo",
            requiredness = Requiredness.OPTIONAL
    )
    private List<AdjustOrderTo> adjustInfo;
    
    // Optional at id 1, so callers cannot assume a status is present before reading adjustInfo.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Status getStatus() {
        return this.status;
    }
    
    // Swift matches this setter to the id-1 getter by property name.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }
    
    // Id 2 must stay fixed for peers decoding by field id.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<AdjustOrderTo> getAdjustInfo() {
        return this.adjustInfo;
    }
    
    // Keeps the caller's list reference with no copy, so later changes to that list show through.
    @ThriftField
    public void setAdjustInfo(final List<AdjustOrderTo> adjustInfo) {
        this.adjustInfo = adjustInfo;
    }
}
