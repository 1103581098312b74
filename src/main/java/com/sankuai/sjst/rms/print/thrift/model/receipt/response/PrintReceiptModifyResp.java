/*
 * Response envelope for a receipt change, with a Status at field 1 and a PrintReceiptModifyRespTO
 * payload at field 2. Because data is optional, a response can carry only a status, and readers
 * must handle a null payload.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.receipt.PrintReceiptModifyRespTO;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        b = "修改打印票据响应",
        i = {
                @FieldDoc(
                        a = "status",
                        d = "状态信息",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "data",
                        d = "修改打印票据响应数据",
                        k = Requiredness.OPTIONAL
                )
        }
)
public class PrintReceiptModifyResp {

    // Declared required as field 1, so the status is the part every reader can expect.
    private Status status;

    private PrintReceiptModifyRespTO data;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Optional, so the codec accepts a response without data, and callers should check getData for
    // null before using it.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public PrintReceiptModifyRespTO getData() {
        return data;
    }

    // Like the status setter, this one has no id and is tied to its getter by property name.
    @ThriftField
    public void setData(PrintReceiptModifyRespTO data) {
        this.data = data;
    }
}
