/*
 * Holds a response's status code, body text, message and headers as public fields with no logic.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.ng.retrofit2.Header;

import java.util.List;

@NoProGuard
public class ResponseData {
    public int code;
    public String body;
    public String msg;
    public List<Header> headers;
}
