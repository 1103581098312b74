/*
 * Merchant number and token pair that XMSessionManager serializes into the passport JSON with
 * Gson.
 */
package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class XMPassportBean {
    public String merchantNo;
    public String token;

    public XMPassportBean(String merchantNo, String token) {
        this.merchantNo = merchantNo;
        this.token = token;
    }
}
