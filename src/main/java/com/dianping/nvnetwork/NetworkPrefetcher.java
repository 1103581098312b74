/*
 * Sends a GET for a service URL through NetworkRequestExecutor and reports the outcome to a
 * PreloadCallback. Before sending, it points the RequestInterceptor's base URL at that service's
 * scheme and authority. The singleton keeps no state of its own: setEnabled, configure and
 * setBaseUrl all forward to RequestInterceptor, which in turn forwards to MockInterceptor. The
 * first Action1 handles a delivered Response2 and also calls setEnabled(true); the second handles
 * a Throwable and leaves the interceptor settings alone.
 */
package com.dianping.nvnetwork;

import android.net.Uri;

import com.dianping.nvnetwork.fork.NetworkRequestExecutor;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NetworkPrefetcher {

    public static interface PreloadCallback {
        void onSuccess();
        void onError(String error);
    }

    private volatile static NetworkPrefetcher instance;
    public static NetworkPrefetcher getInstance() {
        if (instance == null) {
            synchronized (NetworkPrefetcher.class) {
                if (instance == null) {
                    instance = new NetworkPrefetcher();
                }
            }
        }
        return instance;
    }

    /**
     * Passes the argument as the forever flag and fixes enabled to true, the same mapping
     * RequestInterceptor.setEnabled uses.
     */
    public void setEnabled(boolean enabled) {
        configure(enabled, true);
    }

    public void configure(boolean forever, boolean enabled) {
        RequestInterceptor.getInstance().configure(forever, enabled);
    }

    public void setBaseUrl(String url) {
        RequestInterceptor.getInstance().setBaseUrl(url);
    }

    /**
     * 预加载
     *
     * @param service 请求地址
     * @param callback 结果回调
     */
    public void prefetch(String service, final PreloadCallback callback) {
        Uri uri = Uri.parse(service);
        String baseUrl = uri.getScheme()+"://"+uri.getEncodedAuthority();

        // Set before the request is built, so the new base URL is in place for this prefetch's own
        // request.
        RequestInterceptor.getInstance().setBaseUrl(baseUrl);

        Request request = new Request.Builder()
                .url(service)
                .addHeaders("MKUnionId", NetworkConfig.getUnionId())
                .get();

        NetworkRequestExecutor.create(NetworkConfig.context())
                .exec(request, 3)
                .a(AndroidSchedulers.mainThread())
                .d(Schedulers.io())
                .b(new Action1<Response2>() {
                    @Override
                    public void call(Response2 response) {
                        onResponse(response);
                    }

                    public void onResponse(Response2 response) {
                        // Runs for every delivered Response2, before the callback and even when
                        // the callback is null or isSuccess is false.
                        setEnabled(true);
                        if (callback != null) {
                            if (response.isSuccess()) {
                                callback.onSuccess();
                            } else {
                                // A failed response with no result object is reported as the fixed
                                // text "error.".
                                callback.onError(response.getResult() == null ? "error.": response.getResult().toString());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable exception) {
                        if (callback != null) {
                            // The stack trace is printed only when a callback exists; with a null
                            // callback the error is dropped silently.
                            exception.printStackTrace();
                            callback.onError(exception.getMessage());
                        }
                    }
                });
    }
}
