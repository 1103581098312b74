/*
 * Supplies a RawCall.Factory built lazily from a RequestExecutor, creating the
 * NVNetworkCallFactory on the first request and returning that same object afterwards.
 */
package com.sankuai.meituan.android.knb;

import com.dianping.nvnetwork.RequestExecutor;
import com.dianping.titans.shark.CallFactoryHolder.CallFactoryProvider;
import com.sankuai.meituan.retrofit2.callfactory.nvnetwork.NVNetworkCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

public class NVNetworkFactoryProvider implements CallFactoryProvider {
    private NVNetworkCallFactory callFactory;
    private RequestExecutor network;

    public NVNetworkFactoryProvider(RequestExecutor network) {
        this.network = network;
    }

    @Override
    public RawCall.Factory createCallFactory() {
        // A factory is built only when a network exists and none has been made yet; with a null
        // network the result stays null.
        if (!(this.network == null || this.callFactory != null)) {
            this.callFactory = NVNetworkCallFactory.create(this.network);
        }
        return this.callFactory;
    }
}
