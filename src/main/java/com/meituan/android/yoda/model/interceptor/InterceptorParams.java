package com.meituan.android.yoda.model.interceptor;

import com.dianping.nvnetwork.NetworkInterceptor;
import com.dianping.nvnetwork.Response2;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The parameters ParamInterceptor adds, and the dispatch of each network stack's chain to its
 * request editor. Each call gets a new editor, since an editor keeps the request in a field.
 */
final class InterceptorParams {

    static final class ParamSet {
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> queries = new HashMap<>();
        final HashMap<String, String> formFields = new HashMap<>();
    }

    private InterceptorParams() {
    }

    static RawResponse intercept(Interceptor.Chain chain, ParamSet config) throws IOException {
        return new RetrofitRequestEditor().intercept(chain, config);
    }

    static Response intercept(com.squareup.okhttp.Interceptor.Chain chain, ParamSet config) throws IOException {
        return new OkHttpRequestEditor().intercept(chain, config);
    }

    static rx.Observable<Response2> intercept(NetworkInterceptor.InterceptorChain chain, ParamSet config) {
        return new NvRequestEditor().intercept(chain, config);
    }
}
