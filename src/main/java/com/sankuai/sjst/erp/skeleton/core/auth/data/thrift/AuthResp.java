package com.sankuai.sjst.erp.skeleton.core.auth.data.thrift;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * Answer of a data-permission check: the status and whether the permission is granted.
 */
@ThriftStruct
@ToString
public class AuthResp implements Serializable {
    private Status status;
    private boolean result;

    public AuthResp() {
    }

    public AuthResp(Status status) {
        this.status = status;
    }

    @ThriftField(1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(2)
    public boolean isResult() {
        return result;
    }

    @ThriftField
    public void setResult(boolean result) {
        this.result = result;
    }
}
