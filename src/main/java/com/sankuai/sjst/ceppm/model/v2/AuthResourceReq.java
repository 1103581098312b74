package com.sankuai.sjst.ceppm.model.v2;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * An operation-permission check: may this account of this store call this url with this method
 * in this application.
 */
@ThriftStruct
@ToString
public class AuthResourceReq implements Serializable {
    private String appKey;
    private int poiId;
    private int bizAcctId;
    private String url;
    private String method;

    @ThriftField(1)
    public String getAppKey() {
        return appKey;
    }

    @ThriftField
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    @ThriftField(2)
    public int getPoiId() {
        return poiId;
    }

    @ThriftField
    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    @ThriftField(3)
    public int getBizAcctId() {
        return bizAcctId;
    }

    @ThriftField
    public void setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
    }

    @ThriftField(4)
    public String getUrl() {
        return url;
    }

    @ThriftField
    public void setUrl(String url) {
        this.url = url;
    }

    @ThriftField(5)
    public String getMethod() {
        return method;
    }

    @ThriftField
    public void setMethod(String method) {
        this.method = method;
    }
}
