/*
 * Network-chain interceptor that asks a TrafficManager whether the request URL is inside its
 * throttling interval. A throttled request never reaches the chain: it either throws or gets a
 * TooFrequentResponse, depending on the manager's enabled flag. Every other request proceeds
 * unchanged.
 */
package com.sankuai.meituan.trafficcontroller;

import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.sankuai.meituan.trafficcontroller.exception.TooFrequentException;
import com.sankuai.meituan.trafficcontroller.manager.TrafficManager;

import java.io.IOException;

/**
 * 流量控制interceptor
 */
public class TrafficInterceptor implements Interceptor {
    private TrafficManager controller;

    /**
     * A new manager has enabled false and no strategies, so nothing is limited until strategies
     * are set through getController.
     */
    public TrafficInterceptor() {
        this.controller = new TrafficManager();
    }

    /**
     * A null manager falls back to a new one, so controller is never null.
     */
    public TrafficInterceptor(TrafficManager manager) {
        if (manager == null) {
            this.controller = new TrafficManager();
        } else {
            this.controller = manager;
        }
    }

    public TrafficManager getController() {
        return controller;
    }

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean isRateLimited = false;
        // Any exception from the check leaves isRateLimited false, so the request goes to the
        // network.
        try {
            isRateLimited = controller.isUrlLimited(request.url());
        }catch (Exception e) {

        }

        // enabled selects between throwing and returning the synthetic response.
        if (isRateLimited) {
            // 业务方设置了抛异常, 抛异常
            if (controller.isEnabled()) {
                throw new TooFrequentException();
            }
            // 返回特定的response
            return new TooFrequentResponse(request.url());
        }

        return chain.proceed(request);
    }
}
