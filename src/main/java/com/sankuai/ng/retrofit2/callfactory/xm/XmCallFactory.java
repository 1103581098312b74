package com.sankuai.ng.retrofit2.callfactory.xm;

import com.sankuai.ng.business.xm.call.XMCall;
import com.sankuai.ng.business.xm.call.XMClient;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;

/**
 * Creates calls that are sent through an {@link XMClient}.
 */
public final class XmCallFactory implements Call2.Factory2{
    /**
     * Required; the constructor rejects null, so every created call has a transport.
     */
    private final XMClient xmClient;

    private XmCallFactory(XMClient xmClient) {
        if (xmClient == null) {
            throw new NullPointerException("xmClient == null");
        }
        this.xmClient = xmClient;
    }

    /**
     * Create an instance using the given {@link XMClient} instance for
     * transport.
     */
    public static XmCallFactory create(XMClient xmClient) {
        return new XmCallFactory(xmClient);
    }

    @Override
    public Call2 get(Request request) {
        // Each request gets its own XMCall over the shared client.
        return new XMCall(request,xmClient);
    }

}
