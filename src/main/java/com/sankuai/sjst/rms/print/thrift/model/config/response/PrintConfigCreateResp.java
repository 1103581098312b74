/*
 * Thrift reply for creating a print configuration, with the status at field id 1 and the
 * created-config payload at field id 2. Each is exposed as a getter/setter pair that the codec
 * uses for both writing and reading.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigCreateRespTO;

/**
 * 创建打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "创建打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "创建打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigCreateResp {
    private PrintConfigCreateRespTO data;

    private Status status;
    
    // Marked required, so the declared schema expects a status on every reply.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    // Optional id 2, so readers must allow null here because nothing forces setData to be called.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigCreateRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigCreateRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Both values come from the getters, so an unset data prints as data=null.
        return "PrintConfigCreateResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigCreateResp() {
    }
}
