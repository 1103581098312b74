/*
 * Carries the result of an order upload: a required Status and an optional list of local ids that
 * failed to upload. The getters fix Thrift ids 1 and 2, and the bare @ThriftField setters let the
 * Swift codec fill the same fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "上传订单接口返回结果",
        fields = {
                @FieldDoc(
                        name = "status",
                        description = "状态",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "failedLocalIds",
                        description = "上传失败LocalId列表",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class UploadOrderResp {
    private Status status;

    // Null when the peer omits it, which is distinct from an empty list. The list is stored by
    // reference without copying.
    private List<String> failedLocalIds;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<String> getFailedLocalIds() {
        return failedLocalIds;
    }

    @ThriftField
    public void setFailedLocalIds(List<String> failedLocalIds) {
        this.failedLocalIds = failedLocalIds;
    }

    public String toString() {
        // Prints every failed id, so the output grows with the length of the list.
        return "UploadOrderResp(status=" + getStatus() + ", failedLocalIds=" + getFailedLocalIds() + ")";
    }
}
