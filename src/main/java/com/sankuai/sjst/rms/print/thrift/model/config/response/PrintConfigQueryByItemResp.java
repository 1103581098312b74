/*
 * Thrift reply for looking up print configurations by a list of items, holding a required status
 * at field id 1 and an optional result payload at field id 2. It is a plain mutable bean with no
 * defaults and no checks, and the codec drives it only through the getter and setter pairs.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigQueryByItemRespTO;

/**
 * @description 根据商品列表查询打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "根据商品列表查询打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "根据商品列表查询打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigQueryByItemResp {

    private PrintConfigQueryByItemRespTO data;

    private Status status;

    // Required, so the reply is expected to carry a status on every call.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigQueryByItemRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigQueryByItemRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Built from the getters, so unset fields appear as null.
        return "PrintConfigQueryByItemResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigQueryByItemResp() {
    }
}
