/*
 * Plain public-field holder for one request: its HTTP method, path, headers and body text, marked
 * NoProGuard.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.ng.retrofit2.Header;

import java.util.List;

@NoProGuard
public final class RequestData {

    public String body;
    public List<Header> headers;
    public String method;
    public String path;
}
