/*
 * Thrift reply for a print configuration query, where the status at field id 1 is required and the
 * query payload at field id 2 is optional. The codec serializes through the annotated getters, and
 * deserializes through the no-arg constructor followed by the setters.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigQueryRespTO;

/**
 * @description 查询打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "查询打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "查询打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigQueryResp {
    // Left null when no payload is set, which the optional field 2 permits.
    private PrintConfigQueryRespTO data;

    private Status status;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigQueryRespTO getData() {
        return data;
    }

    // No id is given, so this setter is paired with getData by the property name data.
    @ThriftField
    public void setData(PrintConfigQueryRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Unset fields print as null, since the text comes from the getters.
        return "PrintConfigQueryResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigQueryResp() {
    }
}
