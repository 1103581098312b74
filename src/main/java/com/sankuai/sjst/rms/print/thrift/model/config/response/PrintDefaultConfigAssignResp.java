package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintDefaultConfigAssignRespTO;

/**
 * @description 商品关联默认打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "商品关联默认打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "商品关联默认打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintDefaultConfigAssignResp {

    // The encoding comes from the annotated ids, not from the declaration order.
    private PrintDefaultConfigAssignRespTO data;

    private Status status;

    // Status is required field id 1, so it must be set before this response is sent.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    // Like the sibling responses, data here is optional, so an error response may leave it
    // null.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintDefaultConfigAssignRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintDefaultConfigAssignRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PrintDefaultConfigAssignResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    // Swift uses this no-arg constructor together with the annotated setters when decoding.
    public PrintDefaultConfigAssignResp() {
    }
}
