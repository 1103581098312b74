/*
 * Public fields describing a proxied request: URL, headers, method and cacheable flag.
 */
package com.sankuai.titans.protocol.utils.proxy;

import java.util.Map;

public class ProxyPayload {
    public String url;

    public Map<String, String> headers;

    public String method;

    public boolean cacheable;

}
