/*
 * Adapts XMClient to the retrofit2 call factory interface: each request becomes a new XMCall
 * sharing the one client passed to create.
 */
package com.sankuai.ng.business.xm.call;

import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;

/**
 * 描述： retrofit2 call工厂方法
 **/
public final class XMCallFactory implements Call2.Factory2 {

    private final XMClient client;

    private XMCallFactory(XMClient client) {
        this.client = client;
        // Rejects a null client at construction, so every call made later has a client to run on.
        if (client == null) {
            throw new NullPointerException("xmClient == null");
        }
    }

    public static final XMCallFactory create(XMClient client) {
        return new XMCallFactory(client);
    }

    @Override
    public Call2 get(Request request) {
        return new XMCall(request, client);
    }
}
