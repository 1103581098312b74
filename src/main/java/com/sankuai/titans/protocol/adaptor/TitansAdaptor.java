package com.sankuai.titans.protocol.adaptor;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sankuai.titans.protocol.services.ServiceProvider;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;
import com.sankuai.titans.protocol.webcompat.elements.ElementProvider;
import com.sankuai.titans.protocol.webcompat.elements.WebElements;

/**
 * Host-side entry point that supplies the web view, elements, services, lifecycles and
 * configuration.
 */
public interface TitansAdaptor {

    /**
     * Creates a WebViewWrapper
     * @param context context
     * @param url url.
     * @return WebViewWrapper
     */
    WebViewWrapper createWebView(Context context, String url);

    /**
     * Create elements
     *
     * @return elements
     */
    WebElements createElements(Context context);

    /**
     * @return Services that Host want to extend
     */
    @NonNull
    ServiceProvider getServices();

    LifecycleProvider getLifecycleProvider();

    /**
     * @param headersCallback headersCallback.
     */
    void setHeadersCallback(HeadersCallback headersCallback);

    /**
     * @return element provider
     */
    ElementProvider getElementProvider();

    /**
     * get host config
     * @return host config.
     */
    HostConfig getHostConfig();

    /**
     * Decides for each URL whether the host supports it.
     */
    boolean isSupported(String url);
}
