/*
 * Static entry point for the push network layer. init registers a DefaultServiceFactory under the
 * rmsAPI key carried by all three API interfaces, and the getters obtain those interfaces from
 * NetworkManager. unwrapData turns a finished Response into its payload and separates transport
 * failure from API failure.
 */
package com.sankuai.ng.common.push.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.retrofit2.Response;

/**
 * push API定义的统一入口
 */
public final class PushApis {

    /**
     * Only static members, so no instances are created.
     */
    private PushApis() {

    }

    /**
     * 初始化
     */
    public static void init(IConfigProvider configProvider) {
        // A null provider is ignored and nothing is registered.
        if (configProvider != null) {
            NetworkManager.registerServiceFactory("rmsAPI", new DefaultServiceFactory(configProvider));
        }
    }

    /**
     * 拉单接口
     */
    public static PullApi getPullApi() {
        return NetworkManager.getService(PullApi.class);
    }

    /**
     * pushToken服务端绑定和解绑定接口配置
     */
    public static TokenBindApi getTokenBindApi() {
        return NetworkManager.getService(TokenBindApi.class);
    }

    public static PushSwitchApi getPushSwitchApi() {
        return NetworkManager.getService(PushSwitchApi.class);
    }

    /**
     * 对retrofit2 Response数据进行解包处理
     *
     * @param response http接口返回的元数据
     */
    public static <T> T unwrapData(Response<ApiResponse<T>> response) throws ApiException {
        // A null response or a non-2xx status yields null, not an exception, so callers must
        // handle null both here and for a null payload.
        if (response == null || !response.isSuccessful()) {
            return null;
        }

        ApiResponse<T> apiResponse = response.getBody();
        // A successful HTTP status with no parsed body counts as an error, unlike the status
        // failures above.
        if (apiResponse == null) {
            throw new ApiException();
        }
        if (!apiResponse.isSuccessful()) {
            throw new ApiException(apiResponse);
        }
        // Can still return null when the server reports success without data.
        return apiResponse.getData();
    }
}
