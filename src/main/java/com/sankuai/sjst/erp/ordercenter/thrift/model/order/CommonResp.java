/*
 * Wraps only a Status, for calls whose reply carries nothing beyond success or failure; callers
 * read status.getCode() and treat 0 as success.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "返回结果", fields = {
        @FieldDoc(name = "status", description = "状态", requiredness = Requiredness.REQUIRED),
})
public class CommonResp {
    private Status status;

    // The single field keeps id 1, so further result fields could be added under new ids without
    // disturbing existing readers.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }
}
