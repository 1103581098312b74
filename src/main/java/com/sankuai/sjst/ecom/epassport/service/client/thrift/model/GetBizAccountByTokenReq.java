package com.sankuai.sjst.ecom.epassport.service.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.bizaccount.BizAccountFields;
import java.io.Serializable;
import lombok.ToString;

/**
 * The account signed in with a login token, with the fields to return.
 */
@ThriftStruct
@ToString
public class GetBizAccountByTokenReq implements Serializable {
    private String token;
    private BizAccountFields fields;

    @ThriftField(1)
    public String getToken() {
        return token;
    }

    @ThriftField
    public GetBizAccountByTokenReq setToken(String token) {
        this.token = token;
        return this;
    }

    @ThriftField(2)
    public BizAccountFields getFields() {
        return fields;
    }

    @ThriftField
    public GetBizAccountByTokenReq setFields(BizAccountFields fields) {
        this.fields = fields;
        return this;
    }
}
