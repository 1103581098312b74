package com.sankuai.meituan.retrofit2;

import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;

/**
 * 请求拦截器：可改写请求、短路返回或改写响应，调用 {@link Chain#proceed(Request)} 交给下一个
 */
public interface Interceptor {

    RawResponse intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        RawResponse proceed(Request request) throws IOException;
    }
}
