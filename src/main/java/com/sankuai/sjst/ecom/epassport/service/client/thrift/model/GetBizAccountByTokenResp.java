package com.sankuai.sjst.ecom.epassport.service.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.bizaccount.BizAccount;
import java.io.Serializable;
import lombok.ToString;

/**
 * The account of a login token (null when the token signs in no one) and the status.
 */
@ThriftStruct
@ToString
public class GetBizAccountByTokenResp implements Serializable {
    private Status status;
    private BizAccount bizAccount;

    @ThriftField(1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(2)
    public BizAccount getBizAccount() {
        return bizAccount;
    }

    @ThriftField
    public void setBizAccount(BizAccount bizAccount) {
        this.bizAccount = bizAccount;
    }
}
