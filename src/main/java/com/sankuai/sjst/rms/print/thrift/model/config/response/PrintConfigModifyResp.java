/*
 * Thrift reply for modifying a print configuration, with a required status at field id 1 and an
 * optional payload at field id 2. The codec writes through the getters, and reads by constructing
 * an empty instance and calling the setters.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigModifyRespTO;

/**
 * @description 修改打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "修改打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "修改打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigModifyResp {

    private PrintConfigModifyRespTO data;

    // Declared required on the wire but starts null, so callers fill it before returning the
    // reply.
    private Status status;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    // May be null on the receiving side whenever the sender never called setData.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigModifyRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigModifyRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so unset fields print as null.
        return "PrintConfigModifyResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigModifyResp() {
    }
}
