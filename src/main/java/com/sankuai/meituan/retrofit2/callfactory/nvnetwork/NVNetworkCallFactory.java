package com.sankuai.meituan.retrofit2.callfactory.nvnetwork;

import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.callfactory.urlconnection.UrlConnectionCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

/**
 * Call factory of the vendor network tunnel (nvnetwork). The tunnel's client classes
 * (com.dianping.nvnetwork Request, the network service) are not in this tree, so every call is
 * handed on to {@link UrlConnectionCallFactory} and goes out as plain HTTP. The client given to
 * {@link #create(Object)} is kept for when the tunnel is here.
 */
public class NVNetworkCallFactory implements RawCall.Factory {
    private final Object nvClient;
    private final RawCall.Factory fallback = UrlConnectionCallFactory.create();

    private NVNetworkCallFactory(Object nvClient) {
        this.nvClient = nvClient;
    }

    /** nvClient: the tunnel's network service (RequestExecutor, NVDefaultNetworkService). */
    public static NVNetworkCallFactory create(Object nvClient) {
        if (nvClient == null) throw new NullPointerException("nvClient == null");
        return new NVNetworkCallFactory(nvClient);
    }

    public Object getNvClient() {
        return nvClient;
    }

    @Override
    public RawCall get(Request request) {
        return fallback.get(request);
    }
}
