/*
 * Credentials for authenticating the persistent link: a merchant number and token, both set by the
 * only constructor.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

/**
 * 持久链接认证，验证商家号
 */
@NoProGuard
public class XMPassportBean {

    public String merchantNo;

    public String token;

    public XMPassportBean(String merchantNo, String token) {
        this.merchantNo = merchantNo;
        this.token = token;
    }
}
