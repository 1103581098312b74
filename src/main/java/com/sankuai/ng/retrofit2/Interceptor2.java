package com.sankuai.ng.retrofit2;

import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

/**
 * 请求拦截器：可改写请求、短路返回或改写响应，调用 {@link Chain#proceed(Request)} 交给下一个
 */
public interface Interceptor2 {

    Response2 intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        Response2 proceed(Request request) throws IOException;
    }
}
