/*
 * Response envelope for a receipt query, pairing a Status at field 1 with a
 * PrintReceiptQueryRespTO payload at field 2. It has the same layout as PrintReceiptModifyResp and
 * differs only in the payload type.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.receipt.PrintReceiptQueryRespTO;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        b = "票据查询返回结果",
        i = {
                @FieldDoc(
                        a = "status",
                        d = "状态",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "data",
                        d = "票据查询返回结果数据",
                        k = Requiredness.REQUIRED
                )
        }
)

public class PrintReceiptQueryResp {

    // Declared required, and it is the only field in this struct that the Thrift annotations mark
    // that way.
    private Status status;

    private PrintReceiptQueryRespTO data;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // The Thrift annotation marks data optional, so a decoded response may carry a null payload,
    // and readers should check for it before use.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public PrintReceiptQueryRespTO getData() {
        return data;
    }

    // The setter has no id of its own and takes field 2 through the getter with the same property
    // name.
    @ThriftField
    public void setData(PrintReceiptQueryRespTO data) {
        this.data = data;
    }
}
