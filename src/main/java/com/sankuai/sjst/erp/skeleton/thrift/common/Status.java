package com.sankuai.sjst.erp.skeleton.thrift.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.ToString;

import java.io.Serializable;

@ThriftStruct
@ToString
public class Status implements Serializable {
    private String code;

    @ThriftField(1)
    public String getCode() {
        return code;
    }

    @ThriftField
    public void setCode(String code) {
        this.code = code;
    }
}
