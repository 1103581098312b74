/*
 * Configuration that HttpClientFactory and the interceptors read to build a Retrofit2. getHost
 * becomes the base URL, and getCallFactory supplies the call factory. The call-adapter list must
 * be non-null because it is iterated without a check. The custom and default interceptor lists may
 * be null or empty, and they are skipped in that case.
 */
package com.sankuai.ng.common.network;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

/**
 * 网络配置
 */

public interface IConfigProvider {

    /**
     * @return 是否输出请求日志
     */
    boolean isDebug();

    /**
     * 请求通道的host
     */
    String getHost();

    /**
     * 读超时时间
     */
    int getReadTimeout();

    /**
     * 写超时时间
     */
    int getWriteTimeout();

    /**
     * 连接超时时间
     */
    int getConnectTimeout();

    boolean isUseShark();

    /**
     * 请求需要的公共参数
     */
    HashMap<String, String> getParams();

    /**
     * 请求需要的公共请求头
     */
    HashMap<String, String> getHeaders();

    /**
     * 自定义Interceptors
     */
    List<Interceptor2> getCustomInterceptors();

    /**
     * 默认Interceptors
     */
    List<Interceptor2> getDefaultInterceptors();

    /**
     * 设置CallAdapterFactory
     */
    List<CallAdapter.Factory> getCallAdapterFactoryList();

    /**
     * 获取当前时间
     */
    long getCurrentTime();

    /**
     * 网络请求打点过滤策略
     */
    int getCatFilter();

    /**
     * 打点的额外数据
     */
    Map<String, String> getCatExtraData();

    /**
     * 构建RetrofitCall时使用的Call工厂
     */
    Call2.Factory2 getCallFactory();

    Dns getDns();

}
