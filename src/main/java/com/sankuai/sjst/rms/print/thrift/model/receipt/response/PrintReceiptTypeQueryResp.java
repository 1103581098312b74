/*
 * Response envelope for a receipt type query, with a Status at field 1 and a
 * PrintReceiptTypeQueryRespTO at field 2, which holds the list of PrintReceiptTypeTO entries. To
 * reach the types, a caller goes through getData and then getPrintReceiptTypes.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.receipt.PrintReceiptTypeQueryRespTO;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        b = "票据类型查询返回结果",
        i = {
                @FieldDoc(
                        a = "status",
                        d = "状态",
                        k = Requiredness.REQUIRED
                )
                ,
                @FieldDoc(
                        a = "data",
                        d = "票据类型查询返回结果数据",
                        k = Requiredness.REQUIRED
                )
        }
)

public class PrintReceiptTypeQueryResp {

    // Declared required as field 1, as in the other two response classes.
    private Status status;

    private PrintReceiptTypeQueryRespTO data;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Unlike the other two response classes, data is declared required here, so the payload is as
    // mandatory on the wire as the status.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public PrintReceiptTypeQueryRespTO getData() {
        return data;
    }

    // Setters take no id, and the codec ties each one to the getter of the same name.
    @ThriftField
    public void setData(PrintReceiptTypeQueryRespTO data) {
        this.data = data;
    }
}
