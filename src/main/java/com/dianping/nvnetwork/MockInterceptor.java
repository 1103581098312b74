/*
 * Network interceptor that, when NetworkConfig reports debug mode and the switch is on, swaps each
 * request's host for the mock host before passing it down the chain. Otherwise the request passes
 * through unchanged. A lazily created singleton holds the switch, and turning it on or off can
 * also set or clear a global proxy through NetworkConfig.
 */
package com.dianping.nvnetwork;

import rx.Observable;
import com.sankuai.ng.common.env.HostSetting;

/**
 * mock请求拦截器
 */
public class MockInterceptor implements NetworkInterceptor {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile MockInterceptor instance;
    private static final String MOCK_IP = "10.72.197.200";
    private static final int MOCK_PORT = 8000;
    static String mockHost = HostSetting.url("http://appmock.example");
    boolean enabled;

    public static MockInterceptor getInstance() {
        if (instance == null) {
            synchronized (MockInterceptor.class) {
                if (instance == null) {
                    instance = new MockInterceptor();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Response2> intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        if (NetworkConfig.isDebug() && enabled) {
            return chain.proceed(mockRequest(request));
        }
        return chain.proceed(request);
    }

    Request mockRequest(Request request) {
        return RequestUtils.replaceHost(request, mockHost);
    }

    public void setEnabled(boolean enabled) {
        setEnabled(enabled, true);
    }

    public void setEnabled(boolean enabled, boolean setProxy) {
        // Repeating the current state returns here, so the proxy is left untouched.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (setProxy) {
            if (enabled) {
                NetworkConfig.setProxy(MOCK_IP, MOCK_PORT);
            } else {
                NetworkConfig.setProxy(null, 0);
            }
        }
    }

    public void setMockHost(String mockHost) {
        // Writes the static field, which is shared by every instance.
        MockInterceptor.mockHost = mockHost;
    }
}
