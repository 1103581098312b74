package com.sankuai.sjst.rms.ls.common.cloud;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.NvNetworkInterceptor;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.retrofit2.callfactory.ok3nv.Ok3nvCallFactory;
import com.sankuai.sjst.local.server.mns.SharkInitParams;

public class SharkManager {

    /**
     * Sets up Shark on each call, then wraps the default HTTP client in an NV network service
     * carrying NvNetworkInterceptor; isOnline goes straight to setOnline.
     */
    public static Ok3nvCallFactory createFactory(boolean isOnline) {
        SharkInitParams.initShark();
        NVDefaultNetworkService networkService = new NVDefaultNetworkService.Builder(AppContext.getContext()).addInterceptor(new NvNetworkInterceptor()).build();
        Ok3nvCallFactory callFactory = Ok3nvCallFactory.create(HttpClientFactory.createDefaultClient(), networkService);
        callFactory.setOnline(isOnline);
        return callFactory;
    }
}
