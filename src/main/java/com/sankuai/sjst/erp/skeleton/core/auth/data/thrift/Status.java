package com.sankuai.sjst.erp.skeleton.core.auth.data.thrift;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * Status of a data-permission answer: code 0 is success, else code and message of the failure.
 */
@ThriftStruct
@ToString
public class Status implements Serializable {
    private int code;
    private String msg;

    public Status() {
    }

    public Status(int code) {
        this.code = code;
    }

    @ThriftField(1)
    public int getCode() {
        return code;
    }

    @ThriftField
    public void setCode(int code) {
        this.code = code;
    }

    @ThriftField(2)
    public String getMsg() {
        return msg;
    }

    @ThriftField
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
