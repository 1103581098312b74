/*
 * Base for the pay RPC requests, with createRequest fixed as final in one order: the method named
 * by getApiName, then the subclass's addRequestParams, then the shared client parameters. Those
 * shared values come from the PayParams captured at construction, plus the Android SDK level.
 * Subclasses supply only the API name and, optionally, their own parameters.
 */
package com.sankuai.pay.model.request;

import android.os.Build;

import com.sankuai.model.AppComponents;
import com.sankuai.model.rpc.BaseResult;
import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.model.rpc.RpcRequest;
import com.sankuai.pay.PayConfig2;
import com.sankuai.pay.PayParams;

/**
 * 支付请求基类，统一附加客户端公共参数
 */
public abstract class PayBaseRequest<T extends BaseResult> extends RpcRequest<T> {

    protected PayParams config;

    /**
     * getPayEnvironment is overridable and runs here in the constructor, before any subclass field
     * initialisers, so an override must not depend on subclass state.
     */
    protected PayBaseRequest() {
        super();
        this.config = getPayEnvironment().getPayConfig();
    }

    @Override
    protected final RpcMethod createRequest() {
        // Request-specific parameters are added before the common ones.
        final RpcMethod request = new RpcMethod(getApiName());
        addRequestParams(request);
        addCommonParams(request);
        return request;
    }

    private void addCommonParams(RpcMethod request) {
        request.addParam("channel", config.getOrderNo());
        request.addParam("os", config.getSubject());
        request.addParam("version", config.getAmount());
        request.addParam("deviceid", config.getBody());
        request.addParam("osversion", Build.VERSION.SDK_INT);
        request.addParam("app", config.getNotifyUrl());
        request.addParam("versionname", config.getSignType());
    }

    /**
     * Empty by default, so subclasses such as BindPhoneRequest send only the common parameters.
     */
    protected void addRequestParams(RpcMethod request) {
    }

    protected abstract String getApiName();

    protected PayConfig2  getPayEnvironment() {
        return PayConfig2.getInstance();
    }

    /**
     * Returns the same PayConfig2 as getPayEnvironment, so overriding that method also changes
     * what this returns.
     */
    @Override
    protected AppComponents getComponents() {
        return getPayEnvironment();
    }
}
