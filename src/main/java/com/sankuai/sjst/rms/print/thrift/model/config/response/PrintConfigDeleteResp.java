/*
 * Thrift reply for deleting a print configuration, pairing a required status (id 1) with an
 * optional deletion payload (id 2). The codec reads the getters when writing, and uses the no-arg
 * constructor plus the setters when reading.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigDeleteRespTO;

/**
 * @description 打印配置删除响应 状态信息 打印配置删除响应数据
 */
@ThriftStruct
@TypeDoc(
        b = "打印配置删除响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "打印配置删除响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigDeleteResp {

    // Null until setData runs, and as an optional field it may stay null.
    private PrintConfigDeleteRespTO data;

    private Status status;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    // No id or requiredness is given here, so the codec ties this setter to getStatus by the name
    // status and the two must be renamed together.
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigDeleteRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigDeleteRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Renders through the getters, so null fields show as null.
        return "PrintConfigDeleteResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigDeleteResp() {
    }
}
