/*
 * Thrift reply for linking items to print configurations, where field id 1 holds the required
 * status and field id 2 the optional payload. No validation runs here, and values pass in and out
 * unchanged through the setters and getters.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigItemAssignRespTO;

/**
 * @description 商品关联打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "商品关联打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "商品关联打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigItemAssignResp {

    private PrintConfigItemAssignRespTO data;

    private Status status;

    // Ids 1 and 2 are part of the wire format, so changing them breaks compatibility with peers
    // that still use the old numbers.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigItemAssignRespTO getData() {
        return data;
    }

    // Matched to getData by name, since it declares no id itself.
    @ThriftField
    public void setData(PrintConfigItemAssignRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PrintConfigItemAssignResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    // Needed by the codec, which builds the object this way and then calls the setters.
    public PrintConfigItemAssignResp() {
    }
}
