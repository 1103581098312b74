/*
 * Static pass-through to NetworkManager for building request interfaces. create hands the class
 * straight to getService, while createLsApi names the "lsApi" key explicitly.
 */
package com.sankuai.erp.waiter.init.kmp.net;

import com.sankuai.ng.common.network.NetworkManager;

/**
 * Retrofit网络请求执行静态代理类
 *
 */
@Deprecated
public final class NetApiProvider {

    /**
     * 通过RetrofitAPI构造带有唯一Key的接口对象
     */
    public static <T> T create(Class<T> service) {
        return NetworkManager.getService(service);
    }

    /**
     * 通过LsAPI内声明的url构造接口对象
     */
    public static <T> T createLsApi(Class<T> service) {
        return NetworkManager.getServiceWithKey("lsApi", service);
    }

}
