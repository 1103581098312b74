package com.sankuai.sjst.rms.ls.common.cloud;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.interceptor.NvNetworkInterceptor;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.retrofit2.callfactory.ok3nv.NvCallFactory;
import com.sankuai.sjst.local.server.mns.SharkInitParams;

public class SharkManager {

    /**
     * Sets up Shark on each call, then wraps the default HTTP client in an NV network service
     * carrying NvNetworkInterceptor for the provider; isOnline goes straight to setUseShark.
     */
    public static NvCallFactory createFactory(boolean isOnline, IConfigProvider provider) {
        SharkInitParams.initShark();
        NVDefaultNetworkService networkService = new NVDefaultNetworkService.Builder(AppContext.getContext()).addInterceptor(new NvNetworkInterceptor(provider)).build();
        NvCallFactory callFactory = NvCallFactory.create(HttpClientFactory.createDefaultClient(), networkService);
        callFactory.setUseShark(isOnline);
        return callFactory;
    }
}
