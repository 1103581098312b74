/*
 * Holds the result status returned with responses: an int code, where the documentation treats 0
 * as success and any other value as failure, plus an optional message.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString
@ThriftStruct
@TypeDoc(description = "通用返回状态，code为0代表成功", fields = {
        @FieldDoc(name = "code", description = "状态码", rule = "0-成功，其他-失败", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "msg", description = "错误信息", requiredness = Requiredness.OPTIONAL),
})
public class Status {
    // Shared constants: OK carries code 0 and ERROR carries code 500, and both leave the message
    // null.
    public static final Status OK = new Status(0);
    public static final Status ERROR = new Status(500);

    private int code;

    private String msg;
    
    // Sets only the code and leaves msg null; the Lombok no-arg constructor instead gives code 0.
    public Status(int code) {
        this.code = code;
    }

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public int getCode() {
        return code;
    }
    @ThriftField
    public void setCode(int code) {
        this.code = code;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getMsg() {
        return msg;
    }
    @ThriftField
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
