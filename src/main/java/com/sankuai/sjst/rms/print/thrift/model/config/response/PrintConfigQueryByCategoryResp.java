/*
 * Thrift reply for looking up print configurations by a list of categories, holding a required
 * status (id 1) and an optional result payload (id 2). The field ids must stay as they are,
 * because peers decode by number and not by name.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigQueryByCategoryRespTO;

/**
 * @description 根据分类列表查询打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "根据分类列表查询打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "根据分类列表查询打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigQueryByCategoryResp {
    // Null until set, and because field 2 is optional the schema allows it to stay null.
    private PrintConfigQueryByCategoryRespTO data;

    private Status status;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    // Declares no id, so the codec links it to getStatus through the shared property name.
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigQueryByCategoryRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigQueryByCategoryRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PrintConfigQueryByCategoryResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    // The codec needs this public no-arg constructor to create an instance before the setters run.
    public PrintConfigQueryByCategoryResp() {
    }
}
