/*
 * Returns the outcome of a cancellation. It holds a required Status whose code callers are told to
 * verify and a local id. It also holds the table ids that, per the documentation, are present for
 * dine-in orders so that tables can be cleared.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

@ToString
@ThriftStruct
@TypeDoc(description = "撤单返回结果，注意验证code", fields = {
        @FieldDoc(name = "status", description = "状态", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "tableIds", description = "桌台ID（正餐时有，供清台使用）", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "localId", description = "Local ID", requiredness = Requiredness.OPTIONAL),
})
public class CancelResp {
    private Status status;
    // May be null when no tables apply, so callers need to check it before clearing tables.
    private List<Integer> tableIds;
    private String localId;

    // Status is a nested Thrift struct, so its own field ids 1 and 2 are encoded inside this
    // field.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<Integer> getTableIds() {
        return tableIds;
    }
    @ThriftField
    public void setTableIds(List<Integer> tableIds) {
        this.tableIds = tableIds;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }
    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
