/*
 * Request body for the upload-authorization call, carrying a business key and the string to be
 * signed.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 获取签名的请求参数
 */
@Keep
public class SignBody {

    /**
     * The one-argument constructor leaves this at "PULL_LOG"; the two-argument constructor
     * replaces it.
     */
    private String bizKey = "PULL_LOG";

    /**
     * Set only through the constructors and has no accessor; toString shows it.
     */
    private String signToString;

    public SignBody(String signToString) {
        this.signToString = signToString;
    }

    public SignBody(String bizKey, String signToString) {
        this.bizKey = bizKey;
        this.signToString = signToString;
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    @Override
    public String toString() {
        return "EmisSignBody{" +
                "bizKey='" + bizKey + '\'' +
                ", signToString='" + signToString + '\'' +
                '}';
    }
}
