package com.sankuai.meituan.retrofit2;

/**
 * Told how the conversion of each response body went. An interceptor added to {@link Retrofit}
 * that also implements this interface is called by the engine after every conversion.
 */
public interface RetrofitMonitor {

    void onConvertSuccess(Call call, Request request);

    void onConvertError(Call call, Request request, Throwable t);
}
